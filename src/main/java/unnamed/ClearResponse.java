package unnamed;

public final class ClearResponse extends gxn implements gzf {
    public static final ClearResponse DEFAULT_INSTANCE = new ClearResponse();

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
                return new ClearResponse();
            case 4:
                return new ProtoBuilder((byte) 0, null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                gzm p = PARSER;
                if (p == null) {
                    synchronized (ClearResponse.class) {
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

    private ClearResponse() {
    }

    static {
        gxn.p.put(ClearResponse.class, DEFAULT_INSTANCE);
    }

}
