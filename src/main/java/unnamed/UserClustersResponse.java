package unnamed;

public final class UserClustersResponse extends gxn implements gzf {

    public static final UserClustersResponse defaultInstance = new UserClustersResponse();
    private static volatile gzm PARSER = null;
    public int totalCount;
    public gyf clusters;
    private byte memoizedIsInitialized = 2;

    static {
        gxn.p.put(UserClustersResponse.class, defaultInstance);
    }

    private UserClustersResponse() {
        this.clusters = gzp.b;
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
                Object[] objArr = new Object[]{"", "", Cluster.class};
                obj = new gzq(defaultInstance, "", objArr);
                break;
            case 3:
                obj = new UserClustersResponse();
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
                synchronized (UserClustersResponse.class) {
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
