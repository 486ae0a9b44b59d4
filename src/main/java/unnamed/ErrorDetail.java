package unnamed;

public final class ErrorDetail extends ese implements eto {
    public static volatile etv PARSER;
    public static final ErrorDetail DEFAULT_INSTANCE = new ErrorDetail();
    public int bitField0;
    public int code;
    public int reason = -1;

    static {
        ese.a(ErrorDetail.class, DEFAULT_INSTANCE);
    }

    private ErrorDetail() {
    }

    // Per-class operations requested by the message runtime.
    @Override
    protected final Object a(int methodToCall, Object arg) {
        switch (exf.a[methodToCall - 1]) {
            case 1:
                return new ErrorDetail();
            case 2:
                return new esf(DEFAULT_INSTANCE);
            case 3:
                return a(DEFAULT_INSTANCE, "", new Object[]{"", "", ConnectionType.internalValueMap, "", PowerState.internalValueMap});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                etv parser = PARSER;
                if (parser != null) {
                    return parser;
                }
                Class lock = ErrorDetail.class;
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
