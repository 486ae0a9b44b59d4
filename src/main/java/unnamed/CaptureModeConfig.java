package unnamed;

public final class CaptureModeConfig extends gxn implements gzf {
    private static volatile gzm PARSER;

    public static final gyd CAPTURE_MODE_CONVERTER = new CaptureModeConverter();

    public static final CaptureModeConfig DEFAULT_INSTANCE;
    public gyb flags;
    public gye modes;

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
                return new gzq(DEFAULT_INSTANCE, "", new Object[]{"", CaptureMode.getVerifier(), ""});
            case 3:
                return new CaptureModeConfig();
            case 4:
                return new gxo((byte) 0, null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (CaptureModeConfig.class) {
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

    private CaptureModeConfig() {
        this.flags = gxt.b;
        this.modes = gys.b;
    }

    static {
        DEFAULT_INSTANCE = new CaptureModeConfig();
        gxn.p.put(CaptureModeConfig.class, DEFAULT_INSTANCE);
    }
}
