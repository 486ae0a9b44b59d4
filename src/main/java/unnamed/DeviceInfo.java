package unnamed;

public final class DeviceInfo extends ese implements eto {
    public static volatile etv PARSER;
    public static final DeviceInfo DEFAULT_INSTANCE = new DeviceInfo();
    public int bitField0;
    public String manufacturer = "";
    public String model = "";
    public String serial = "";
    public String androidId = "";
    public String buildFingerprint = "";
    public String releaseVersion = "";
    public String carrier = "";

    static {
        ese.a(DeviceInfo.class, DEFAULT_INSTANCE);
    }

    private DeviceInfo() {
    }

    // Per-class operations requested by the message runtime.
    @Override
    protected final Object a(int methodToCall, Object arg) {
        switch (exf.a[methodToCall - 1]) {
            case 1:
                return new DeviceInfo();
            case 2:
                return new esf(DEFAULT_INSTANCE);
            case 3:
                return a(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", "", ""});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                etv parser = PARSER;
                if (parser != null) {
                    return parser;
                }
                Class lock = DeviceInfo.class;
                synchronized (lock) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new eqs(DEFAULT_INSTANCE);
                        PARSER = parser;
                    }

                    return parser;
                }
            case 6:
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
