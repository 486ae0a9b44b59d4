package unnamed;

public final class Reset extends gxn implements gzf {
    public static final Reset DEFAULT_INSTANCE;
    private static volatile gzm PARSER;

    // Operation codes: 1 initialized flag, 2 set it, 3 schema info, 4 new instance, 5 builder, 6 default instance, 7 parser.
    @Override
    protected final Object a(int methodToInvoke, Object obj) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new gzq(DEFAULT_INSTANCE, "", null);
            case 3:
                return new Reset();
            case 4:
                return new gxo((byte) 0, null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                gzm parser = PARSER;
                if (parser == null) {
                    synchronized (Reset.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new gxp(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        Reset reset = new Reset();
        DEFAULT_INSTANCE = reset;
        gxn.p.put(Reset.class, reset);
    }

    private Reset() {
    }
}
