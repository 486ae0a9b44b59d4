package unnamed;

public final class StatusFlagMessage
    extends gxn
    implements gzf {

    private static volatile gzm PARSER;
    public static final StatusFlagMessage DEFAULT_INSTANCE;

    public int bitField0;

    public int statusCode;

    public boolean enabled;

    public gyf items = gzp.b;

    private StatusFlagMessage() { }

    public final ResponseStatus getStatus() {
        ResponseStatus status = ResponseStatus.forNumber(statusCode);
        return status == null ? ResponseStatus.GENERIC_RESPONSE_STATUS_UNKNOWN : status;
    }

    // Operation index is 1-based.
    @Override protected final Object a(int method, Object arg0) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new gzq(DEFAULT_INSTANCE, "", new Object[] {"", "", ResponseStatus.verifier(), "", MetricsMessage.class, ""});
            case 3:
                return new StatusFlagMessage();
            case 4:
                return new gxo((byte) 0, null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                if (PARSER == null) {
                    synchronized(StatusFlagMessage.class) {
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
        gxn.p.put(StatusFlagMessage.class, DEFAULT_INSTANCE = new StatusFlagMessage());
    }
}
