package unnamed;

public final class CaptureSettings extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public static final CaptureSettings DEFAULT_INSTANCE;
    public int bitField;
    public int count;
    public long durationMs;
    public boolean enabled;
    public float ratio;
    public long timestampMs;

    static {
        CaptureSettings captureSettings = new CaptureSettings();
        DEFAULT_INSTANCE = captureSettings;
        GeneratedMessageLite.p.put(CaptureSettings.class, captureSettings);
    }

    private CaptureSettings() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", SaveStatus.getValueVerifier(), ""});
            case 3:
                return new CaptureSettings();
            case 4:
                return new gxo((byte) 0, null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (CaptureSettings.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
