package unnamed;

public final class ClusterSummary extends gxn implements gzf {

    private static volatile gzm PARSER = null;
    public static final ClusterSummary defaultInstance = new ClusterSummary();
    private byte memoizedIsInitialized = 2;

    public int id;
    public ClusterInfo details;

    static {
        gxn.p.put(ClusterSummary.class, defaultInstance);
    }

    private ClusterSummary() {
    }

    @Override
    protected final Object a(int operation, Object arg) {
        // operation codes 1-7: read/set init state, field table, new instance, builder, default instance, parser
        switch (operation - 1) {
            case 0:
                return this.memoizedIsInitialized;
            case 1:
                boolean initialized = arg != null;
                this.memoizedIsInitialized = (byte) (initialized ? 1 : 0);
                return null;
            case 2:
                return new gzq(defaultInstance, "", new Object[]{"", ""});
            case 3:
                return new ClusterSummary();
            case 4:
                return new gxo((byte) 0, null);
            case 5:
                return defaultInstance;
            case 6:
                gzm parser = PARSER;
                if (parser != null) {
                    return parser;
                }
                synchronized (ClusterSummary.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new gxp(defaultInstance);
                        PARSER = parser;
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
