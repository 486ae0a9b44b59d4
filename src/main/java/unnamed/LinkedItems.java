package unnamed;

public final class LinkedItems extends gxn implements gzf {
    private static volatile gzm PARSER;

    public static final LinkedItems DEFAULT_INSTANCE;
    public gyf first;
    public gyf second;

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
                return new gzq(DEFAULT_INSTANCE, "", new Object[]{"", ItemList2.class, "", MotionMetrics.class});
            case 3:
                return new LinkedItems();
            case 4:
                return new gxo((byte) 0, null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (LinkedItems.class) {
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

    private LinkedItems() {
        this.first = gzp.b;
        this.second = gzp.b;
    }

    static {
        DEFAULT_INSTANCE = new LinkedItems();
        gxn.p.put(LinkedItems.class, DEFAULT_INSTANCE);
    }
}
