package unnamed;

public final class FilterValue extends gxn implements gzf {
    public static final FilterValue defaultInstance = new FilterValue();
    private static volatile gzm PARSER = null;

    static {
        gxn.p.put(FilterValue.class, defaultInstance);
    }

    private FilterValue() {
    }

    @Override
    protected final Object a(int operation, Object arg) {
        gzm parser;
        // operation codes 1-7: read/set init state, field table, new instance, builder, default instance, parser
        switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 1:
                break;
            case 2:
                return new gzq(defaultInstance, "", new Object[0]);
            case 3:
                return new FilterValue();
            case 4:
                return new gxo((byte) 0, null);
            case 5:
                return defaultInstance;
            case 6:
                parser = PARSER;
                if (parser != null) {
                    return parser;
                }
                synchronized (FilterValue.class) {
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
        return null;
    }

}
