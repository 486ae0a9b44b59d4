package unnamed;

public final class AssetInfo extends gxn implements gzf {
    private static volatile gzm PARSER;
    public static final AssetInfo DEFAULT_INSTANCE = new AssetInfo();
    public int a;
    public long b;
    public int c;
    public int d;
    public int e;
    public int f;
    public int g;
    public int h;
    public int i;
    public float j;

    static {
        gxn.p.put(AssetInfo.class, DEFAULT_INSTANCE);
    }

    private AssetInfo() {
    }

    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        Object newMessageInfo;
        switch (methodToInvoke - 1) {
            case 0:
                newMessageInfo = (byte) 1;
                break;
            case 1:
                newMessageInfo = null;
                break;
            case 2:
                Object[] objArr = {"", "", "", RenderReason.getVerifier(), "", MediaFormat.getVerifier(), "", "", "", "", PhotoQuality.getVerifier(), "", OrientationPolicy.getVerifier(), ""};
                newMessageInfo = new gzq(DEFAULT_INSTANCE, "", objArr);
                break;
            case 3:
                newMessageInfo = new AssetInfo();
                break;
            case 4:
                newMessageInfo = new gxo((byte) 0, null);
                break;
            case 5:
                newMessageInfo = DEFAULT_INSTANCE;
                break;
            case 6:
                newMessageInfo = PARSER;
                if (newMessageInfo == null) {
                    synchronized (AssetInfo.class) {
                        newMessageInfo = PARSER;
                        if (newMessageInfo == null) {
                            gxp parser = new gxp(DEFAULT_INSTANCE);
                            newMessageInfo = parser;
                            PARSER = parser;
                        }
                    }
                }
                break;
            default:
                throw new UnsupportedOperationException();
        }
        return newMessageInfo;
    }
}
