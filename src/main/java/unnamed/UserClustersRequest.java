package unnamed;

public final class UserClustersRequest extends gxn implements gzf {

    public static final UserClustersRequest defaultInstance = new UserClustersRequest();
    private static volatile gzm PARSER = null;
    public ClusterFilter filter;
    public gyf clusters;
    public int pageSize;
    private byte memoizedIsInitialized = 2;
    public int maxClusters;

    static {
        gxn.p.put(UserClustersRequest.class, defaultInstance);
    }

    private UserClustersRequest() {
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
                Object[] objArr = new Object[]{"", "", ItemRange.class, "", ""};
                obj = new gzq(defaultInstance, "", objArr);
                break;
            case 3:
                obj = new UserClustersRequest();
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
                synchronized (UserClustersRequest.class) {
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

    public static void addClusters(UserClustersRequest message, gxo builder) {
        if (!message.clusters.a()) {
            gyf protoList = message.clusters;
            int size = protoList.size();
            if (size == 0) {
                size = 10;
            } else {
                size <<= 1;
            }
            message.clusters = protoList.a(size);
        }
        message.clusters.add((ItemRange) (gxn) builder.g());
    }

    public static void setFilter(UserClustersRequest request, gxq newBuilder) {
        request.filter = (ClusterFilter) (gxn) newBuilder.g();
    }
}
