package unnamed;

public final class Cluster extends gxn implements gzf {

    public static final Cluster defaultInstance = new Cluster();
    private static volatile gzm PARSER = null;
    private byte memoizedIsInitialized = 2;
    public int itemCount;
    public int clusterId;
    public gyf items;

    static {
        gxn.p.put(Cluster.class, defaultInstance);
    }

    private Cluster() {
        this.items = gzp.b;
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
                Object[] objArr = new Object[]{"", "", "", ClusterItem.class};
                obj = new gzq(defaultInstance, "", objArr);
                break;
            case 3:
                obj = new Cluster();
                break;
            case 4:
                obj = new gxo((byte) 0, null);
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
                synchronized (Cluster.class) {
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
