package unnamed;

public final class ItemList extends gxn implements gzf {
    private static volatile gzm PARSER;

    public static final ItemList DEFAULT_INSTANCE;
    public gye items;

    // Dispatches the generated-message operations selected by index.
    @Override
    protected final Object a(int i, Object obj) {
        Object result;
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new gzq(DEFAULT_INSTANCE, "", new Object[]{""});
            case 3:
                return new ItemList();
            case 4:
                return new gxo((byte) 0, null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (ItemList.class) {
                        result = PARSER;
                        if (result == null) {
                            gxp newParser = new gxp(DEFAULT_INSTANCE);
                            PARSER = newParser;
                            result = newParser;
                        }
                    }
                }
                return result;
            default:
                throw new UnsupportedOperationException();
        }
    }

    private ItemList() {
        this.items = gys.b;
    }

    static {
        DEFAULT_INSTANCE = new ItemList();
        gxn.p.put(ItemList.class, DEFAULT_INSTANCE);
    }
}
