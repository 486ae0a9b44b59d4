package unnamed;

public final class ResultInfo extends gxn
    implements gzf {
    private static volatile gzm PARSER;
    public static final ResultInfo DEFAULT_INSTANCE;

    public int bitField0;

    public int statusCode;

    // Operation index is 1-based.
    @Override protected final Object a(int method, Object arg0) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new gzq(DEFAULT_INSTANCE, "", new Object[] {"", "", UpdateResult2.verifier()});
            case 3:
                return new ResultInfo();
            case 4:
                return new gxo((byte) 0, null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                if (PARSER == null) {
                    synchronized(ResultInfo.class) {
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
        gxn.p.put(ResultInfo.class, DEFAULT_INSTANCE = new ResultInfo());
    }

    private ResultInfo() { }
}
