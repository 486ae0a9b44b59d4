package unnamed;

public final class TimingStats extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final TimingStats DEFAULT_INSTANCE = new TimingStats();
   private static volatile Parser PARSER;
   public int flags;
   public long startNanos;
   public long endNanos;
   public float ratio;
   public long totalNanos;
   public long minNanos;
   public long maxNanos;

   static {
      GeneratedMessageLite.defaultInstanceMap.put(TimingStats.class, DEFAULT_INSTANCE);
   }

   private TimingStats() {
   }

   @Override
   protected final Object a(int method, Object arg) {
      switch(method - 1) {
      case 0:
         return (byte)1;
      case 1:
         return null;
      case 2:
         RawMessageInfo info = new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", ""});
         return info;
      case 3:
         return new TimingStats();
      case 4:
         gxo builder = new gxo((byte)0, null);
         return builder;
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         Parser parser = PARSER;
         if (parser == null) {
            synchronized(TimingStats.class) {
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
