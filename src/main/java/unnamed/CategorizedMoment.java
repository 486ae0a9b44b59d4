package unnamed;

public final class CategorizedMoment extends gxn implements gzf {
    private static volatile gzm PARSER;
    public static final CategorizedMoment DEFAULT_INSTANCE = new CategorizedMoment();
    public int a;
    public int b;
    public int c;
    public int d;

    static {
        gxn.p.put(CategorizedMoment.class, DEFAULT_INSTANCE);
    }

    private CategorizedMoment() {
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
                Object[] objArr = {"", "", MomentContext.getVerifier(), "", MomentCategory.getVerifier(), ""};
                newMessageInfo = new gzq(DEFAULT_INSTANCE, "", objArr);
                break;
            case 3:
                newMessageInfo = new CategorizedMoment();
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
                    synchronized (CategorizedMoment.class) {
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
