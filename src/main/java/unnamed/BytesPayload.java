package unnamed;

public final class BytesPayload extends gxn implements gzf {
    public static final BytesPayload DEFAULT_INSTANCE = new BytesPayload();
    public gye payload;

    private static volatile gzm PARSER;

    private BytesPayload() {
        this.payload = gys.b;
    }

    @Override
    protected final Object a(int methodToInvoke, Object arg0) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] fields = {""};
                return new gzq(DEFAULT_INSTANCE, "", fields);
            case 3:
                return new BytesPayload();
            case 4:
                return new ProtoBuilder((byte) 0, null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                gzm p = PARSER;
                if (p == null) {
                    synchronized (BytesPayload.class) {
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
        gxn.p.put(BytesPayload.class, DEFAULT_INSTANCE);
    }
}
