package unnamed;

public final class ShutdownResponse extends gxn implements gzf {
    public static final ShutdownResponse DEFAULT_INSTANCE = new ShutdownResponse();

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
                return new ShutdownResponse();
            case 4:
                return new ProtoBuilder((byte) 0, null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                gzm p = PARSER;
                if (p == null) {
                    synchronized (ShutdownResponse.class) {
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

    private ShutdownResponse() {
    }

    static {
        gxn.p.put(ShutdownResponse.class, DEFAULT_INSTANCE);
    }

}
