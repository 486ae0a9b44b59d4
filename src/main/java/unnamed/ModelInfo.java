package unnamed;

public final class ModelInfo extends gxn implements gzf {
    public static final ModelInfo DEFAULT_INSTANCE;
    private static volatile gzm PARSER;
    public int bitField;
    public int kindNumber;
    public String name = "";

    // Generated-message operations, selected by the base class through the operation index.
    @Override
    protected final Object a(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = {"", "", CurationFlag.internalGetVerifier(), ""};
                return new gzq(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ModelInfo();
            case 4:
                return new gxo((byte) 0, null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                gzm parser = PARSER;
                if (parser != null) {
                    return parser;
                }
                synchronized (ModelInfo.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new gxp(DEFAULT_INSTANCE);
                        PARSER = parser;
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        ModelInfo instance = new ModelInfo();
        DEFAULT_INSTANCE = instance;
        gxn.p.put(ModelInfo.class, DEFAULT_INSTANCE);
    }

    private ModelInfo() {
    }
}
