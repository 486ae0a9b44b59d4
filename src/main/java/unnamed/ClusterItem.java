package unnamed;

public final class ClusterItem extends gxr implements gzf {

    public static final ClusterItem defaultInstance;
    private static volatile gzm PARSER = null;
    public Dimensions dimensions;
    public int rank;
    public ThemeConfig titleInfo;
    private byte memoizedIsInitialized = 2;

    static {
        new CategoryConverter();
        defaultInstance = new ClusterItem();
        gxn.p.put(ClusterItem.class, defaultInstance);
    }

    private ClusterItem() {
    }

    @Override
    protected final Object a(int operation, Object arg) {
        boolean initialized = false;
        Object obj;
        // operation codes 1-7: read/set init state, field table, new instance, builder, default instance, parser
        switch (operation - 1) {
            case 0:
                obj = this.memoizedIsInitialized;
                break;
            case 1:
                if (arg != null) {
                    initialized = true;
                }
                this.memoizedIsInitialized = (byte) (initialized ? 1 : 0);
                obj = null;
                break;
            case 2:
                Object[] objArr = new Object[]{"", "", ""};
                obj = new gzq(defaultInstance, "", objArr);
                break;
            case 3:
                obj = new ClusterItem();
                break;
            case 4:
                obj = new gxq((byte) 0, (byte) 0);
                break;
            case 5:
                obj = defaultInstance;
                break;
            case 6:
                gzm parser = PARSER;
                if (parser != null) {
                    obj = parser;
                    break;
                }
                synchronized (ClusterItem.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new gxp(defaultInstance);
                        PARSER = parser;
                    }
                }
                obj = parser;
                break;
            default:
                throw new UnsupportedOperationException();
        }
        return obj;
    }
}
