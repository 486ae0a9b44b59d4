package unnamed;

public final class ClusterFilter extends gxr implements gzf {

    public static final ClusterFilter defaultInstance = new ClusterFilter();
    private static volatile gzm PARSER = null;
    public ClusterLabel label;
    public FilterValue value;
    private byte memoizedIsInitialized = 2;
    public int version;


    static {
        gxn.p.put(ClusterFilter.class, defaultInstance);
    }

    private ClusterFilter() {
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
                obj = new ClusterFilter();
                break;
            case 4:
                obj = new gxq((byte) 0);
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
                synchronized (ClusterFilter.class) {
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
