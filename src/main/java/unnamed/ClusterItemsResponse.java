package unnamed;

public final class ClusterItemsResponse extends gxn implements gzf {

    private static volatile gzm PARSER = null;
    public static final ClusterItemsResponse defaultInstance = new ClusterItemsResponse();
    private byte memoizedIsInitialized = 2;
    public gyf clusterItems;
    public int totalCount;
    public String nextPageToken;

    static {
        gxn.p.put(ClusterItemsResponse.class, defaultInstance);
    }

    private ClusterItemsResponse() {
        this.nextPageToken = "";
        this.clusterItems = gzp.b;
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
                Object[] objArr = new Object[]{"", "", "", Report.class};
                obj = new gzq(defaultInstance, "", objArr);
                break;
            case 3:
                obj = new ClusterItemsResponse();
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
                synchronized (ClusterItemsResponse.class) {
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
