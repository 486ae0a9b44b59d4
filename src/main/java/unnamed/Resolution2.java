package unnamed;

public final class Resolution2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final Resolution2 DEFAULT_INSTANCE = new Resolution2();
   private static volatile Parser PARSER;
   public int width;
   public int height;

   static {
      GeneratedMessageLite.defaultInstanceMap.put(Resolution2.class, DEFAULT_INSTANCE);
   }

   private Resolution2() {
   }

   @Override
   protected final Object a(int method, Object arg) {
      switch(method - 1) {
      case 0:
         return (byte)1;
      case 1:
         return null;
      case 2:
         RawMessageInfo info = new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
         return info;
      case 3:
         return new Resolution2();
      case 4:
         gxo builder = new gxo((byte)0, null);
         return builder;
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         Parser parser = PARSER;
         if (parser == null) {
            synchronized(Resolution2.class) {
               parser = PARSER;
               if (parser == null) {
                  DefaultInstanceBasedParser created = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                  parser = created;
                  PARSER = created;
               }
            }
         }

         return parser;
      default:
         throw new UnsupportedOperationException();
      }
   }
}
