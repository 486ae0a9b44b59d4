package unnamed;

public final class EmptyRequest4 extends gxn implements gzf {
    public static final EmptyRequest4 DEFAULT_INSTANCE = new EmptyRequest4();

    private static volatile gzm PARSER;

    private EmptyRequest4() {
    }

    @Override
    protected final Object a(int methodToInvoke, Object arg0) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] fields = null;
                return new gzq(DEFAULT_INSTANCE, "", fields);
            case 3:
                return new EmptyRequest4();
            case 4:
                return new ProtoBuilder((byte) 0, null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                gzm p = PARSER;
                if (p == null) {
                    synchronized (EmptyRequest4.class) {
                        p = PARSER;
                        if (p == null) {
                            p = new gxp(DEFAULT_INSTANCE);
                            PARSER = p;
                        }
                    }
                }

                return p;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        gxn.p.put(EmptyRequest4.class, DEFAULT_INSTANCE);
    }
}
