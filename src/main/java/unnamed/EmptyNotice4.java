package unnamed;

public final class EmptyNotice4 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public static final EmptyNotice4 DEFAULT_INSTANCE = new EmptyNotice4();

    static {
        GeneratedMessageLite.defaultInstances.put(EmptyNotice4.class, DEFAULT_INSTANCE);
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        Object result;

        switch (method - 1) {
            case 0:
                result = Byte.valueOf((byte) 1);
                break;
            case 1:
                result = null;
                break;
            case 2:
                result = new RawMessageInfo(DEFAULT_INSTANCE, "", null);
                break;
            case 3:
                result = new EmptyNotice4();
                break;
            case 4:
                result = new ProtoBuilder((byte) 0, null);
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (EmptyNotice4.class) {
                        result = PARSER;
                        if (result == null) {
                            result = PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                    }
                }
                break;
            default:
                throw new UnsupportedOperationException();
        }
        return result;
    }

    private EmptyNotice4() {
    }
}
