package unnamed;

public final class ItemRange extends gxn implements gzf {

    public static final ItemRange defaultInstance = new ItemRange();
    private static volatile gzm PARSER = null;
    public int startIndex;
    public int endIndex;

    static {
        gxn.p.put(ItemRange.class, defaultInstance);
    }

    private ItemRange() {
    }

    @Override
    protected final Object a(int operation, Object arg) {
        // operation codes 1-7: read/set init state, field table, new instance, builder, default instance, parser
        switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new gzq(defaultInstance, "", new Object[]{"", ""});
            case 3:
                return new ItemRange();
            case 4:
                return new gxo((byte) 0, null);
            case 5:
                return defaultInstance;
            case 6:
                gzm parser = PARSER;
                if (parser != null) {
                    return parser;
                }
                synchronized (ItemRange.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new gxp(defaultInstance);
                        PARSER = parser;
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
