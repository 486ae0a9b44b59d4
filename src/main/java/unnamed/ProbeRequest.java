package unnamed;

public final class ProbeRequest extends gxn implements gzf {
    public static final ProbeRequest DEFAULT_INSTANCE = new ProbeRequest();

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
                return new ProbeRequest();
            case 4:
                return new ProtoBuilder((byte) 0, null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                gzm p = PARSER;
                if (p == null) {
                    synchronized (ProbeRequest.class) {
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

    private ProbeRequest() {
    }

    static {
        gxn.p.put(ProbeRequest.class, DEFAULT_INSTANCE);
    }
}
