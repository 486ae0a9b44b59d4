/*
 * Holds one shared MapEntryLite default whose key and value types are both STRING, passed into
 * Tag2's message info.
 */
package unnamed;

import com.google.protobuf.MapEntryLite;
import com.google.protobuf.WireFormat.FieldType;

final class TagDescriptors {
   public static final MapEntryLite DESCRIPTOR = MapEntryLite.newDefaultInstance(FieldType.STRING, "", FieldType.STRING, "");
}
