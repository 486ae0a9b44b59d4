// Message SyncJobConfig holds as its policy (no fields read by the app).
package unnamed;

public final class JobPolicy extends ese<JobPolicy, esf> implements eto {
    private JobPolicy() {
    }

    /**
     * The branch is chosen by MessageMethodMap.methodCases[method - 1], not by method itself.
     * Method 0 would index -1 and throw, and a mapped value other than 1 to 7 throws
     * UnsupportedOperationException.
     */
    @Override
    protected final Object a(int method, Object arg) {
        Object result;
        switch (MessageMethodMap.methodCases[method - 1]) {
            case 1:
                result = new JobPolicy();
                break;
            case 2:
                result = new esf(DEFAULT_INSTANCE);
                break;
            case 3:
                result = a(DEFAULT_INSTANCE, "", null);
                break;
            case 4:
                result = DEFAULT_INSTANCE;
                break;
            case 5:
                // Double-checked lazy creation: the unlocked read of the volatile PARSER is the
                // fast path, and the second read inside the lock keeps a second thread from
                // replacing a parser already built.
                result = PARSER;
                if (result == null) {
                    synchronized (JobPolicy.class) {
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
        return result;
    }

    /**
     * Declared above the static block, so it is already assigned when ese.a is called with it.
     */
    public static final JobPolicy DEFAULT_INSTANCE = new JobPolicy();
    public static volatile etv<JobPolicy> PARSER;

    static {
        ese.a(JobPolicy.class, DEFAULT_INSTANCE);
    }
}
