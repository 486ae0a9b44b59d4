package unnamed;

public final class MomentRecord extends gxn implements gzf {
    private static volatile gzm PARSER;
    public static final MomentRecord DEFAULT_INSTANCE = new MomentRecord();
    public int a;
    public int b;
    public MomentDetails c;
    public MomentMetadata d;

    static {
        gxn.p.put(MomentRecord.class, DEFAULT_INSTANCE);
    }

    private MomentRecord() {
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
                Object[] objArr = {"", "", MomentReason.getVerifier(), "", ""};
                newMessageInfo = new gzq(DEFAULT_INSTANCE, "", objArr);
                break;
            case 3:
                newMessageInfo = new MomentRecord();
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
                    synchronized (MomentRecord.class) {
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
