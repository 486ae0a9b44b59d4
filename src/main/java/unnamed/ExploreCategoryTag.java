package unnamed;

public final class ExploreCategoryTag extends gxn implements gzf {

    public static final ExploreCategoryTag defaultInstance = new ExploreCategoryTag();
    private static volatile gzm PARSER = null;

    static {
        gxn.p.put(ExploreCategoryTag.class, defaultInstance);
    }

    private ExploreCategoryTag() {
    }

    @Override
    protected final Object a(int operation, Object arg) {
        Object obj;
        // operation codes 1-7: read/set init state, field table, new instance, builder, default instance, parser
        switch (operation - 1) {
            case 0:
                obj = (byte) 1;
                break;
            case 1:
                obj = null;
                break;
            case 2:
                Object[] objArr = new Object[0];
                obj = new gzq(defaultInstance, "", objArr);
                break;
            case 3:
                obj = new ExploreCategoryTag();
                break;
            case 4:
                obj = new gxo((byte) 0, null);
                break;
            case 5:
                obj = defaultInstance;
                break;
            case 6:
                gzm parser = PARSER;
                if (parser != null) {
                    obj = parser;
                    break;
                }
                synchronized (ExploreCategoryTag.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new gxp(defaultInstance);
                        PARSER = parser;
                    }
                }
                obj = parser;
                break;
            default:
                throw new UnsupportedOperationException();
        }
        return obj;
    }
}
