package unnamed;

public final class Tag2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final Tag2 DEFAULT_INSTANCE = new Tag2();
   private static volatile Parser PARSER;
   public int mode;
   public gyy options = gyy.b;
   public String name = "";

   static {
      GeneratedMessageLite.defaultInstanceMap.put(Tag2.class, DEFAULT_INSTANCE);
   }

   private Tag2() {
   }

   @Override
   protected final Object a(int method, Object arg) {
      switch(method - 1) {
      case 0:
         return (byte)1;
      case 1:
         return null;
      case 2:
         RawMessageInfo info = new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", TagDescriptors.DESCRIPTOR});
         return info;
      case 3:
         return new Tag2();
      case 4:
         gxo builder = new gxo((byte)0, null);
         return builder;
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         Parser parser = PARSER;
         if (parser == null) {
            synchronized(Tag2.class) {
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
