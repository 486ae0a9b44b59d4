package unnamed;

public final class AccountInfo extends ese implements eto {
    public static volatile etv PARSER;
    public static final AccountInfo DEFAULT_INSTANCE = new AccountInfo();
    public int bitField0;
    public String accountName = "";
    public String accountType = "";
    public String authToken = "";
    public String userId = "";
    public int type;

    static {
        ese.a(AccountInfo.class, DEFAULT_INSTANCE);
    }

    private AccountInfo() {
    }

    // Per-class operations requested by the message runtime.
    @Override
    protected final Object a(int methodToCall, Object arg) {
        switch (exf.a[methodToCall - 1]) {
            case 1:
                return new AccountInfo();
            case 2:
                return new esf(DEFAULT_INSTANCE);
            case 3:
                return a(DEFAULT_INSTANCE, "", new Object[]{"", "", "", NetworkType.internalValueMap, "", "", ""});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                etv parser = PARSER;
                if (parser != null) {
                    return parser;
                }
                Class lock = AccountInfo.class;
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
