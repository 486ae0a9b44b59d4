package unnamed;

public final class PingRequest3 extends gxn implements gzf {
    private static volatile gzm PARSER;

    public static final PingRequest3 DEFAULT_INSTANCE;

    // Dispatches the generated-message operations selected by index.
    @Override
    protected final Object a(int i, Object obj) {
        Object result;
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new gzq(DEFAULT_INSTANCE, "", null);
            case 3:
                return new PingRequest3();
            case 4:
                return new gxo((byte) 0, null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (PingRequest3.class) {
                        result = PARSER;
                        if (result == null) {
                            gxp newParser = new gxp(DEFAULT_INSTANCE);
                            PARSER = newParser;
                            result = newParser;
                        }
                    }
                }
                return result;
            default:
                throw new UnsupportedOperationException();
        }
    }

    private PingRequest3() {
    }

    static {
        DEFAULT_INSTANCE = new PingRequest3();
        gxn.p.put(PingRequest3.class, DEFAULT_INSTANCE);
    }
}
