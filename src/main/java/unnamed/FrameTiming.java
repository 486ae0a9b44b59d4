package unnamed;

public final class FrameTiming extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final FrameTiming DEFAULT_INSTANCE = new FrameTiming();
    private static volatile Parser PARSER;
    public static final EnumLiteConverter TIMESTAMP_CONVERTER = new MicrovideoBundler();
    public long captureTime;
    public long encodeTime;
    public IntList extensions = IntArrayList.EMPTY_LIST;
    public int frameIndex;
    public long presentTime;
    public long startTime;

    static {
        GeneratedMessageLite.defaultInstanceMap.put(FrameTiming.class, DEFAULT_INSTANCE);
    }

    private FrameTiming() {
    }

    @Override
    protected final Object dynamicMethod(int operation, Object content) {
        switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = new Object[]{"", "", "", "", "", "", TestPhase.getVerifier()};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new FrameTiming();
            case 4:
                return new ProtoBuilder((byte) 0, null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (FrameTiming.class) {
                        parser = PARSER;
                        if (parser == null) {
                            DefaultInstanceBasedParser newParser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            parser = newParser;
                            PARSER = newParser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
