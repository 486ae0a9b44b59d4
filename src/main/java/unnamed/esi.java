// Second obfuscated name of protobuf-lite's ExtensionDescriptor (not public in the runtime): the field number and wire type of a singular extension.
package unnamed;

import com.google.protobuf.WireFormat;

final class esi {
    final int number;
    final WireFormat.FieldType type;

    esi(int number, WireFormat.FieldType type) {
        this.number = number;
        this.type = type;
    }
}
