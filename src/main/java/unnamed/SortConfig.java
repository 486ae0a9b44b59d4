package unnamed;

public final class SortConfig extends gxn implements gzf {
    private static volatile gzm PARSER;
    public static final SortConfig DEFAULT_INSTANCE = new SortConfig();
    public int a;
    public int b;
    public int c;

    static {
        gxn.p.put(SortConfig.class, DEFAULT_INSTANCE);
    }

    private SortConfig() {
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
                Object[] objArr = {"", "", FilterMode.getVerifier(), "", SortOrder2.getVerifier()};
                newMessageInfo = new gzq(DEFAULT_INSTANCE, "", objArr);
                break;
            case 3:
                newMessageInfo = new SortConfig();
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
                    synchronized (SortConfig.class) {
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
