package unnamed;

public final class CaptureSession extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final CaptureSession DEFAULT_INSTANCE = new CaptureSession();
   private static volatile Parser PARSER;
   public int frameCount;
   public int sessionId;
   public Sample2 stats;
   public Event settings;

   static {
      GeneratedMessageLite.defaultInstanceMap.put(CaptureSession.class, DEFAULT_INSTANCE);
   }

   private CaptureSession() {
   }

   @Override
   protected final Object a(int method, Object arg) {
      switch(method - 1) {
      case 0:
         return (byte)1;
      case 1:
         return null;
      case 2:
         RawMessageInfo info = new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", CaptureReason.getVerifier(), "", ""});
         return info;
      case 3:
         return new CaptureSession();
      case 4:
         gxo builder = new gxo((byte)0, null);
         return builder;
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         Parser parser = PARSER;
         if (parser == null) {
            synchronized(CaptureSession.class) {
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
