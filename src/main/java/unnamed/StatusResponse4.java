package unnamed;

public final class StatusResponse4 extends gxn
    implements gzf {
    private static volatile gzm PARSER;
    public static final StatusResponse4 DEFAULT_INSTANCE;

    public int bitField0;

    public int statusCode;

    private StatusResponse4() { }

    // Operation index is 1-based.
    @Override protected final Object a(int method, Object arg0) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new gzq(DEFAULT_INSTANCE, "", new Object[] {"", "", ResponseStatus.verifier()});
            case 3:
                return new StatusResponse4();
            case 4:
                return new gxo((byte) 0, null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                if (PARSER == null) {
                    synchronized(StatusResponse4.class) {
                        if (PARSER == null) {
                            PARSER = new gxp(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        gxn.p.put(StatusResponse4.class, DEFAULT_INSTANCE = new StatusResponse4());
    }

    public final ResponseStatus getStatus() {
        ResponseStatus status = ResponseStatus.forNumber(statusCode);
        return status == null ? ResponseStatus.GENERIC_RESPONSE_STATUS_UNKNOWN : status;
    }
}
