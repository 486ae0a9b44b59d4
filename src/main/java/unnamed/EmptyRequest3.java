package unnamed;

public final class EmptyRequest3 extends gxn
    implements gzf {
    private static volatile gzm PARSER;
    public static final EmptyRequest3 DEFAULT_INSTANCE;

    // Operation index is 1-based.
    @Override protected final Object a(int method, Object arg0) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new gzq(DEFAULT_INSTANCE, "", null);
            case 3:
                return new EmptyRequest3();
            case 4:
                return new gxo((byte) 0, null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                if (PARSER == null) {
                    synchronized(EmptyRequest3.class) {
                        if (PARSER == null) {
                            PARSER = new gxp(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        gxn.p.put(EmptyRequest3.class, DEFAULT_INSTANCE = new EmptyRequest3());
    }

    private EmptyRequest3() { }
}
