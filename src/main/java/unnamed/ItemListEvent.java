package unnamed;

public final class ItemListEvent extends gxn
    implements gzf {

    private static volatile gzm PARSER;
    public static final ItemListEvent DEFAULT_INSTANCE;

    public int bitField0;

    public int statusCode;

    public gye items = gys.b;

    private ItemListEvent() { }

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
                return new ItemListEvent();
            case 4:
                return new gxo((byte) 0, null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                if (PARSER == null) {
                    synchronized(ItemListEvent.class) {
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
        gxn.p.put(ItemListEvent.class, DEFAULT_INSTANCE = new ItemListEvent());
    }
}
