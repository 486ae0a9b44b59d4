package unnamed;

public final class ScaleRange
extends ProtoMessage
implements MessageLiteOrBuilder {
    public static final ScaleRange DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int mode;
    public float min;
    public float max;

    static {
        DEFAULT_INSTANCE = new ScaleRange();
        ProtoMessage.defaultInstances.put(ScaleRange.class, DEFAULT_INSTANCE);
    }

    private ScaleRange() {
    }

    @Override
    protected final Object invokeMethod(int n, Object object) {
        switch (n - 1) {
            default: {
                throw new UnsupportedOperationException();
            }
            case 0: {
                return (byte)1;
            }
            case 1: {
                return null;
            }
            case 2: {
                Object[] objectArray = new Object[]{"", "", ""};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objectArray);
            }
            case 3: {
                return new ScaleRange();
            }
            case 4: {
                return new ProtoBuilder((byte)0, null);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                Parser parser = PARSER;
                if (parser == null) {
                    Class clazz = ScaleRange.class;
                    synchronized (clazz) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
        }
    }
}
