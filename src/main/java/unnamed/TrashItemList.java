package unnamed;

public final class TrashItemList extends GeneratedMessageLite implements MessageLiteOrBuilder {
   private static volatile Parser PARSER;
   public static final TrashItemList DEFAULT_INSTANCE = new TrashItemList();
   public ProtoList items_ = ProtoArrayList.EMPTY_LIST;

   private TrashItemList() {}

   // Generated-message dispatch, selected by method ordinal.
   @Override
   protected final Object dynamicMethod(int method, Object arg) {
      Object result;
      switch (method - 1) {
      case 0:
         result = Byte.valueOf((byte) 1);
         break;
      case 1:
         result = null;
         break;
      case 2:
         {
            Object[] objects = {"", TrashRequest.class};
            TrashItemList defaultInstance = TrashItemList.DEFAULT_INSTANCE;
            result = new RawMessageInfo(defaultInstance, "", objects);
            break;
         }
      case 3:
         result = new TrashItemList();
         break;
      case 4:
         result = new ProtoBuilder((byte) 0, null);
         break;
      case 5:
         result = TrashItemList.DEFAULT_INSTANCE;
         break;
      case 6:
         result = PARSER;
         if (result == null) {
            synchronized (TrashItemList.class) {
               result = PARSER;
               if (result == null) {
                  DefaultInstanceBasedParser parser = new DefaultInstanceBasedParser(TrashItemList.DEFAULT_INSTANCE);
                  result = parser;
                  PARSER = parser;
               }
            }
         }
         break;
      default:
         throw new UnsupportedOperationException();
      }
      return result;
   }

   static {
      GeneratedMessageLite.defaultInstanceMap.put(TrashItemList.class, DEFAULT_INSTANCE);
   }
}
