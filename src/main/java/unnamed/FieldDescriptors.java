package unnamed;

import com.google.protobuf.MapEntryLite;
import com.google.protobuf.WireFormat.FieldType;

final class FieldDescriptors {


  /**
   * Default map entry with uint64 keys and {@link EmptyMessage4} values.
   */
  public static final MapEntryLite UINT64_FIELD =
      MapEntryLite.newDefaultInstance(FieldType.UINT64,
                  Long.valueOf(0L),
                  FieldType.MESSAGE,
                  EmptyMessage4.DEFAULT_INSTANCE);
}
