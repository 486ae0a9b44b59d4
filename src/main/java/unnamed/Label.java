package unnamed;

public final class Label extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final Label DEFAULT_INSTANCE = new Label();
   private static volatile Parser PARSER;
   public int count;
   public int kind;
   public String name = "";

   static {
      GeneratedMessageLite.defaultInstanceMap.put(Label.class, DEFAULT_INSTANCE);
   }

   private Label() {
   }

   @Override
   protected final Object a(int method, Object arg) {
      switch(method - 1) {
      case 0:
         return (byte)1;
      case 1:
         return null;
      case 2:
         RawMessageInfo info = new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", CurationFlag.getVerifier()});
         return info;
      case 3:
         return new Label();
      case 4:
         gxo builder = new gxo((byte)0, null);
         return builder;
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         Parser parser = PARSER;
         if (parser == null) {
            synchronized(Label.class) {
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
