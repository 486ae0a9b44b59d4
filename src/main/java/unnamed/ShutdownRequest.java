package unnamed;

public final class ShutdownRequest extends gxn implements gzf {
    public static final ShutdownRequest DEFAULT_INSTANCE = new ShutdownRequest();

    private static volatile gzm PARSER;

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
                return new ShutdownRequest();
            case 4:
                return new ProtoBuilder((byte) 0, null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                gzm p = PARSER;
                if (p == null) {
                    synchronized (ShutdownRequest.class) {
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

    private ShutdownRequest() {
    }

    static {
        gxn.p.put(ShutdownRequest.class, DEFAULT_INSTANCE);
    }

}
