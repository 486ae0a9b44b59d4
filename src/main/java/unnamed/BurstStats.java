package unnamed;

public final class BurstStats extends gxn implements gzf {
    public static final BurstStats DEFAULT_INSTANCE = new BurstStats();
    private static volatile gzm PARSER;
    public int bitField;
    public String sessionId = "";
    public String deviceModel = "";
    public String appVersion = "";
    public long startTimeMillis = 0;
    public long endTimeMillis = 0;
    public long durationMillis = 0;
    public long burstCount = 0;
    public long frameCount = 0;
    public long highQualityCount = 0;
    public long lowQualityCount = 0;
    public long dropoutCount = 0;
    public long captureCount = 0;
    public long retryCount = 0;
    public long totalBytes = 0;

    private BurstStats() {
    }

    // Generated-message operations, selected by the base class through the operation index.
    @Override
    protected final Object a(int method, Object arg) {
        Object result;
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                result = null;
                break;
            case 2:
                result = new gzq(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", "", "", "", "", "", "", "", "", ""});
                break;
            case 3:
                result = new BurstStats();
                break;
            case 4:
                result = new gxo((byte) 0, null);
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                gzm parser = PARSER;
                result = parser;
                if (parser != null) {
                    break;
                } else {
                    synchronized (BurstStats.class) {
                        gzm current = PARSER;
                        result = current;
                        if (current == null) {
                            gzm created = new gxp(DEFAULT_INSTANCE);
                            PARSER = created;
                            result = created;
                        }
                    }
                    break;
                }
            default:
                throw new UnsupportedOperationException();
        }
        return result;
    }

    static {
        gxn.p.put(BurstStats.class, DEFAULT_INSTANCE);
    }
}
