// Status message held by DeviceReportMessage and named by RequestEnvelope2 (no fields read by the app).
package unnamed;

public final class StatusMessage extends ese<StatusMessage, esf> implements eto {
    private StatusMessage() {
    }

    @Override
    protected final Object a(int method, Object arg) {
        Object result;
        // The case is looked up in MessageMethodMap.methodCases instead of coming from method
        // directly, so these case numbers follow that table's order rather than the order in
        // ShutterStatusResponse.
        switch (MessageMethodMap.methodCases[method - 1]) {
            case 1:
                result = new StatusMessage();
                break;
            case 2:
                result = new esf(DEFAULT_INSTANCE);
                break;
            case 3:
                // Hands the three-argument a the default instance, an empty string and null, so no
                // field entries are given.
                result = a(DEFAULT_INSTANCE, "", null);
                break;
            case 4:
                result = DEFAULT_INSTANCE;
                break;
            case 5:
                // Double-checked locking: result holds the volatile PARSER, and an eqs is made and
                // stored only if it is still null inside the class lock.
                result = PARSER;
                if (result == null) {
                    synchronized (StatusMessage.class) {
                        result = PARSER;
                        if (result == null) {
                            result = new eqs(DEFAULT_INSTANCE);
                            PARSER = (etv) result;
                        }
                    }
                }
                break;
            case 6:
                result = (byte) 1;
                break;
            case 7:
                result = null;
                break;
            default:
                throw new UnsupportedOperationException();
        }
        // Each case sets result and breaks, so one return serves them all; an unknown case throws
        // before this line.
        return result;
    }

    /**
     * Declared above the static block, so the instance already exists when ese.a receives it.
     */
    public static final StatusMessage DEFAULT_INSTANCE = new StatusMessage();
    public static volatile etv<StatusMessage> PARSER;

    static {
        ese.a(StatusMessage.class, DEFAULT_INSTANCE);
    }
}
