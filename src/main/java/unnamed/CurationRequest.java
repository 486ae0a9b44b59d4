package unnamed;

public final class CurationRequest extends gxn implements gzf {
    public static final CurationRequest DEFAULT_INSTANCE;
    private static volatile gzm PARSER = null;
    public int count;
    public CurationSettings nested;
    private byte memoizedIsInitialized = 2;

    // Generated-message operations, selected by the base class through the operation index.
    @Override
    protected final Object a(int method, Object arg) {
        Object result;
        byte zero = 0;
        Object parser;
        switch (method - 1) {
            case 0:
                return (byte) this.memoizedIsInitialized;
            case 1:
                boolean hasArg = arg != null;
                result = null;
                this.memoizedIsInitialized = (byte) (hasArg ? 1 : 0);
                break;
            case 2:
                Object[] objects = {"", ""};
                result = new gzq(DEFAULT_INSTANCE, "", objects);
                break;
            case 3:
                result = new CurationRequest();
                break;
            case 4:
                result = new gxo(zero, null);
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                parser = PARSER;
                result = parser;
                if (parser != null) {
                    break;
                }
                synchronized (CurationRequest.class) {
                    gzm current = PARSER;
                    result = current;
                    if (current == null) {
                        PARSER = new gxp(DEFAULT_INSTANCE);
                        result = PARSER;
                    }
                }
                break;
            default:
                throw new UnsupportedOperationException();
        }
        return result;
    }

    static {
        CurationRequest instance = new CurationRequest();
        DEFAULT_INSTANCE = instance;
        gxn.p.put(CurationRequest.class, DEFAULT_INSTANCE);
    }

    private CurationRequest() {
    }
}
