package unnamed;

public final class CaptureTimings extends gxn implements gzf {
    private static volatile gzm PARSER;
    public static final CaptureTimings DEFAULT_INSTANCE = new CaptureTimings();
    public int a;
    public int b;
    public int c;
    public long d;
    public long e;
    public long f;
    public long g;
    public long h;
    public long i;

    static {
        gxn.p.put(CaptureTimings.class, DEFAULT_INSTANCE);
    }

    private CaptureTimings() {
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
                Object[] objArr = {"", "", "", "", "", "", "", "", ""};
                newMessageInfo = new gzq(DEFAULT_INSTANCE, "", objArr);
                break;
            case 3:
                newMessageInfo = new CaptureTimings();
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
                    synchronized (CaptureTimings.class) {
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
