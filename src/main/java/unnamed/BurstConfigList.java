package unnamed;

public final class BurstConfigList extends gxn implements gzf {
    public static final BurstConfigList DEFAULT_INSTANCE;
    private static volatile gzm PARSER = null;
    private byte memoizedIsInitialized = 2;
    public gyf items = gzp.b;

    // Generated-message operations, selected by the base class through the operation index.
    @Override
    protected final Object a(int method, Object arg) {
        Object result;
        byte zero = 0;
        switch (method - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                boolean hasArg = arg != null;
                result = null;
                this.memoizedIsInitialized = (byte) (hasArg ? 1 : 0);
                break;
            case 2:
                Object[] objects = {"", BurstConfig.class};
                result = new gzq(DEFAULT_INSTANCE, "", objects);
                break;
            case 3:
                result = new BurstConfigList();
                break;
            case 4:
                result = new gxo(zero, null);
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                gzm parser = PARSER;
                result = parser;
                if (parser != null) {
                    break;
                }
                synchronized (BurstConfigList.class) {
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
        BurstConfigList instance = new BurstConfigList();
        DEFAULT_INSTANCE = instance;
        gxn.p.put(BurstConfigList.class, DEFAULT_INSTANCE);
    }

    private BurstConfigList() {
    }
}
