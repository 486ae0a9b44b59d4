package unnamed;

public final class CounterSnapshot extends GeneratedMessageLite implements MessageLiteOrBuilder {

    public static final CounterSnapshot DEFAULT_INSTANCE = new CounterSnapshot();
    private static volatile Parser PARSER;
    public int firstCount;
    public int secondCount;
    public int thirdCount;
    public int fourthCount;

    private CounterSnapshot() { }

    @Override
    protected final Object a(int method, Object arg) {
        Object result;
        switch (method - 1) {
            case 0:
                result = Byte.valueOf((byte) 1);
                break;
            case 1:
                result = null;
                break;
            case 2:
                result = new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
                break;
            case 3:
                result = new CounterSnapshot();
                break;
            case 4:
                result = new ProtoBuilder((byte) 0, (byte) 0);
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (CounterSnapshot.class) {
                        result = PARSER;
                        if (result == null) {
                            DefaultInstanceBasedParser parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            result = parser;
                            PARSER = parser;
                        }
                    }
                }
                break;
            default:
                throw new UnsupportedOperationException();
        }
        return result;
    }

    static {
        GeneratedMessageLite.defaultInstanceMap.put(CounterSnapshot.class, DEFAULT_INSTANCE);
    }
}
