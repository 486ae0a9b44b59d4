// Second obfuscated name of protobuf-lite's GeneratedExtension (its constructor is not public): holds the runtime's singular extension.
package unnamed;

import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.google.protobuf.MessageLite;

public final class erq<C extends MessageLite, T> {
    public final GeneratedExtension<C, T> extension;

    erq(C containingTypeDefaultInstance, T defaultValue, MessageLite messageDefaultInstance, esi descriptor) {
        extension = com.google.protobuf.GeneratedMessageLite.newSingularGeneratedExtension(containingTypeDefaultInstance, defaultValue,
                messageDefaultInstance, null, descriptor.number, descriptor.type, defaultValue.getClass());
    }
}
