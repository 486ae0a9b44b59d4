/*
 * Holds two booleans, enabled and visible, plus a bitField0_ int. It answers requests through
 * a(int, Object), with MessageMethodMap choosing the case. Case 3 passes a three-slot string table
 * with the default instance to ese's a. Case 5 creates a single eqs parser lazily and then reuses
 * it. Case 6 answers 1 and case 7 does nothing.
 */
package unnamed;

public final class FlagsMessage extends ese<FlagsMessage, esf> implements eto {
    private FlagsMessage() {
    }

    @Override
    protected final Object a(int method, Object arg) {
        Object result;
        switch (MessageMethodMap.methodCases[method - 1]) {
            case 1:
                result = new FlagsMessage();
                break;
            case 2:
                result = new esf(DEFAULT_INSTANCE);
                break;
            case 3:
                // Three slots, all strings; no enum value map is needed because both data fields
                // are booleans.
                Object[] objects = new Object[3];
                objects[0] = "";
                objects[1] = "";
                objects[2] = "";
                result = a(DEFAULT_INSTANCE, "", objects);
                break;
            case 4:
                result = DEFAULT_INSTANCE;
                break;
            case 5:
                // The first read skips locking once the parser exists; the locked re-read makes
                // sure only one eqs ever gets stored in the volatile PARSER.
                result = PARSER;
                if (result == null) {
                    synchronized (FlagsMessage.class) {
                        result = PARSER;
                        if (result == null) {
                            result = new eqs(DEFAULT_INSTANCE);
                            PARSER = (etv) result;
                        }
                    }
                }
                break;
            case 6:
                // A constant 1 with no memo field, so case 7 below has nothing to update.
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

    public int bitField0_;
    public boolean enabled;
    public boolean visible;

    public static final FlagsMessage DEFAULT_INSTANCE = new FlagsMessage();
    public static volatile etv<FlagsMessage> PARSER;

    static {
        // DEFAULT_INSTANCE is assigned above, so it is non-null when handed to ese.a.
        ese.a(FlagsMessage.class, DEFAULT_INSTANCE);
    }
}
