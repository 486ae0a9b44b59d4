package unnamed;

public final class ScanRequest extends gxn implements gzf {
    private static volatile gzm PARSER;

    public static final ScanRequest DEFAULT_INSTANCE;
    public int count;
    public int flags;
    public int index;
    public int length;
    public int limit;
    public int offset;
    public int timeout;

    // Dispatches the generated-message operations selected by index.
    @Override
    protected final Object a(int i, Object obj) {
        Object result;
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] fieldInfo = new Object[]{"", "", ScanFlagsType.getVerifier(), "", ScanIndexType.getVerifier(), "", ScanLengthType.getVerifier(), "", ScanLimitType.getVerifier(), "", ""};
                ScanRequest scanRequest = DEFAULT_INSTANCE;
                return new gzq(scanRequest, "", fieldInfo);
            case 3:
                return new ScanRequest();
            case 4:
                return new gxo((byte) 0, null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (ScanRequest.class) {
                        result = PARSER;
                        if (result == null) {
                            gxp newParser = new gxp(DEFAULT_INSTANCE);
                            PARSER = newParser;
                            result = newParser;
                        }
                    }
                }
                return result;
            default:
                throw new UnsupportedOperationException();
        }
    }

    private ScanRequest() {
    }

    static {
        DEFAULT_INSTANCE = new ScanRequest();
        gxn.p.put(ScanRequest.class, DEFAULT_INSTANCE);
    }
}
