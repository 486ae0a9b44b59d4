package unnamed;

public final class Dimensions3 extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final Dimensions3 DEFAULT_INSTANCE = new Dimensions3();
   private static volatile Parser PARSER;
   public int width;
   public int height;
   public int depth;

   static {
      GeneratedMessageLite.defaultInstanceMap.put(Dimensions3.class, DEFAULT_INSTANCE);
   }

   private Dimensions3() {
   }

   @Override
   protected final Object a(int method, Object arg) {
      switch(method - 1) {
      case 0:
         return (byte)1;
      case 1:
         return null;
      case 2:
         RawMessageInfo info = new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
         return info;
      case 3:
         return new Dimensions3();
      case 4:
         gxo builder = new gxo((byte)0, null);
         return builder;
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         Parser parser = PARSER;
         if (parser == null) {
            synchronized(Dimensions3.class) {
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
