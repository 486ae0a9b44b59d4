package unnamed;

final class FieldDescriptors {


  /**
   * Default map entry with uint64 keys and {@link EmptyMessage4} values.
   */
  public static final FieldInfo2 UINT64_FIELD =
      FieldInfo2.newDefaultInstance(FieldType.UINT64,
                  Long.valueOf(0L),
                  FieldType.MESSAGE,
                  EmptyMessage4.DEFAULT_INSTANCE);
}
