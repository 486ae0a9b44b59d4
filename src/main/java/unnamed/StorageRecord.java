package unnamed;

public final class StorageRecord extends GeneratedMessageLite implements MessageLiteOrBuilder {

    public static final StorageRecord DEFAULT_INSTANCE = new StorageRecord();
    private static volatile Parser PARSER;
    public int keyType;

    public int flags;
    public long sequence;
    public long startTime;
    public long endTime;

    private StorageRecord() { }

    @Override
    protected final Object a(int method, Object arg) {
        Object result;
        switch (method - 1) {
            case 0:
                result = (byte) 1;
                break;
            case 1:
                result = null;
                break;
            case 2:
                result = new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", KeyType.getVerifier(), "", "", ""});
                break;
            case 3:
                result = new StorageRecord();
                break;
            case 4:
                result = new ProtoBuilder((byte) 0, false);
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (StorageRecord.class) {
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
        GeneratedMessageLite.defaultInstanceMap.put(StorageRecord.class, DEFAULT_INSTANCE);
    }
}
