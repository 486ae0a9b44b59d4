package unnamed;

public final class ItemListResponse extends gxn
    implements gzf {
    private static volatile gzm PARSER;
    public static final ItemListResponse DEFAULT_INSTANCE;

    public int bitField0;

    public int statusCode;

    public gye items = gys.b;

    // Operation index is 1-based.
    @Override protected final Object a(int method, Object arg0) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new gzq(DEFAULT_INSTANCE, "", new Object[] {"", "", ResponseStatus.verifier(), ""});
            case 3:
                return new ItemListResponse();
            case 4:
                return new gxo((byte) 0, null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                if (PARSER == null) {
                    synchronized(ItemListResponse.class) {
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
        gxn.p.put(ItemListResponse.class, DEFAULT_INSTANCE = new ItemListResponse());
    }

    private ItemListResponse() { }
}
