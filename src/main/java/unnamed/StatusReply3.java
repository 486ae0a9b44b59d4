package unnamed;

public final class StatusReply3 extends gxn
    implements gzf {
    private static volatile gzm PARSER;
    public static final StatusReply3 DEFAULT_INSTANCE;

    public int bitField0;

    public int statusCode;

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
                return new StatusReply3();
            case 4:
                return new gxo((byte) 0, null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                if (PARSER == null) {
                    synchronized(StatusReply3.class) {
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
        gxn.p.put(StatusReply3.class, DEFAULT_INSTANCE = new StatusReply3());
    }

    private StatusReply3() { }

    public final ResponseStatus getStatus() {
        ResponseStatus status = ResponseStatus.forNumber(statusCode);
        return status == null ? ResponseStatus.GENERIC_RESPONSE_STATUS_UNKNOWN : status;
    }
}
