package unnamed;

public final class ClientInfo extends ese implements eto {
    public static volatile etv PARSER;
    public static final ClientInfo DEFAULT_INSTANCE = new ClientInfo();
    public int bitField0;
    public String appName = "";
    public String appVersion = "";
    public String osVersion = "";
    public String deviceModel = "";
    public String locale = "";
    public int versionCode;
    public int platform;

    static {
        ese.a(ClientInfo.class, DEFAULT_INSTANCE);
    }

    private ClientInfo() {
    }

    // Per-class operations requested by the message runtime.
    @Override
    protected final Object a(int methodToCall, Object arg) {
        switch (exf.a[methodToCall - 1]) {
            case 1:
                return new ClientInfo();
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
                Class lock = ClientInfo.class;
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
