package unnamed;

public final class CaptureSession extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final CaptureSession DEFAULT_INSTANCE = new CaptureSession();
   private static volatile Parser PARSER;
   public static final Converter TRIAGE_CONVERTER = new TriageConverter();
   public int flags;
   public int status;
   public int count;
   public LongList timestamps;
   public IntList modeIds;
   public BooleanList enabledFlags;
   public LongList triageTimes;
   public IntList triageIds;
   public ProtoList configs;

   private CaptureSession() {
      this.timestamps = EmptyLongList.EMPTY;
      this.modeIds = EmptyIntList.EMPTY;
      this.enabledFlags = EmptyBooleanList.EMPTY;
      this.triageTimes = EmptyLongList.EMPTY;
      this.triageIds = EmptyIntList.EMPTY;
      this.configs = EmptyProtoList.EMPTY;
   }

   public final ResponseStatus getStatus() {
      ResponseStatus r = ResponseStatus.forNumber(this.status);
      return r != null ? r : ResponseStatus.GENERIC_RESPONSE_STATUS_UNKNOWN;
   }

   @Override
   protected final Object a(int method, Object arg0) {
      Object dispatch;
      // method - 1 picks the operation: 2 builds the schema, 3 a new instance, 4 a builder, 5 the default instance, 6 the shared parser
      switch(method - 1) {
         case 0:
            dispatch = (byte)1;
            break;
         case 1:
            dispatch = null;
            break;
         case 2:
            Object[] objects = new Object[]{"", "", ResponseStatus.getVerifier(), "", "", "", "", "", TriageLevel.getVerifier(), "", "", CaptureModeConfig.class};
            dispatch = new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            break;
         case 3:
            dispatch = new CaptureSession();
            break;
         case 4:
            dispatch = new ProtoBuilder((byte)0, null);
            break;
         case 5:
            dispatch = DEFAULT_INSTANCE;
            break;
         case 6:
            Parser p = PARSER;
            if (p == null) {
               synchronized(CaptureSession.class) {
                  p = PARSER;
                  if (p == null) {
                     p = PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                  }
               }
            }

            dispatch = p;
            break;
         default:
            throw new UnsupportedOperationException();
      }

      return dispatch;
   }

   static {
      GeneratedMessageLite.defaultInstanceMap.put(CaptureSession.class, DEFAULT_INSTANCE);
   }
}
