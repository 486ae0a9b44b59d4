package unnamed;

import com.google.protobuf.MapEntryLite;
import com.google.protobuf.WireFormat.FieldType;

final class CurationSettingsFields {
    // Default entry of the int32 -> message map held by CurationSettings.
    public static final MapEntryLite descriptor = MapEntryLite.newDefaultInstance(FieldType.INT32, Integer.valueOf(0), FieldType.MESSAGE, Flag2.DEFAULT_INSTANCE);
}
