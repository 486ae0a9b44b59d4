package unnamed;

public final class EmptyNotification extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final EmptyNotification DEFAULT_INSTANCE = new EmptyNotification();
    private static volatile Parser PARSER;

    static {
        GeneratedMessageLite.defaultInstanceMap.put(EmptyNotification.class, DEFAULT_INSTANCE);
    }

    private EmptyNotification() {
    }

    // Generated-message operations, selected by code
    @Override
    protected final Object a(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new EmptyNotification();
            case 4:
                return new ProtoBuilder((byte) 0, null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (EmptyNotification.class) {
                        parser = PARSER;
                        if (parser == null) {
                            DefaultInstanceBasedParser defaultInstanceBasedParser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = defaultInstanceBasedParser;
                            parser = defaultInstanceBasedParser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
