package unnamed;

public final class EmptyListRequest extends gxn implements gzf {
    public static final EmptyListRequest DEFAULT_INSTANCE = new EmptyListRequest();

    private static volatile gzm PARSER;

    private EmptyListRequest() {
    }

    @Override
    protected final Object a(int methodToInvoke, Object arg0) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] fields = new Object[0];
                return new gzq(DEFAULT_INSTANCE, "", fields);
            case 3:
                return new EmptyListRequest();
            case 4:
                return new ProtoBuilder((byte) 0, null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                gzm p = PARSER;
                if (p == null) {
                    synchronized (EmptyListRequest.class) {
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
        gxn.p.put(EmptyListRequest.class, DEFAULT_INSTANCE);
    }
}
