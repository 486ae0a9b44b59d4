package unnamed;

public final class EmptyAck2 extends gxn
    implements gzf {
    private static volatile gzm PARSER;
    public static final EmptyAck2 DEFAULT_INSTANCE;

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
                return new EmptyAck2();
            case 4:
                return new gxo((byte) 0, null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                if (PARSER == null) {
                    synchronized(EmptyAck2.class) {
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
        gxn.p.put(EmptyAck2.class, DEFAULT_INSTANCE = new EmptyAck2());
    }

    private EmptyAck2() { }
}
