package unnamed;

public final class QualityScore extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final QualityScore DEFAULT_INSTANCE = new QualityScore();
   private static volatile Parser PARSER;
   public int index;
   public int level;
   public float score;

   static {
      GeneratedMessageLite.defaultInstanceMap.put(QualityScore.class, DEFAULT_INSTANCE);
   }

   private QualityScore() {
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
         return new QualityScore();
      case 4:
         gxo builder = new gxo((byte)0, null);
         return builder;
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         Parser parser = PARSER;
         if (parser == null) {
            synchronized(QualityScore.class) {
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
