package unnamed;

final class TagDescriptors {
   public static final MapEntryLite DESCRIPTOR = MapEntryLite.newDefaultInstance(FieldType.STRING, "", FieldType.STRING, "");
}
