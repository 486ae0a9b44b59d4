/*
 * Holds a label string with start and end times in long millis, plus a bitField0_ int. Calls to
 * a(int, Object) are routed through MessageMethodMap. The cases give a blank instance or an esf
 * built on the default, or pass a four-slot string table to ese's a. Others return the default or
 * create the parser once and reuse it. The last two answer 1 and null.
 */
package unnamed;

public final class TimestampedTextMessage extends ese<TimestampedTextMessage, esf> implements eto {
    private TimestampedTextMessage() {
    }

    @Override
    protected final Object a(int method, Object arg) {
        Object result;
        switch (MessageMethodMap.methodCases[method - 1]) {
            case 1:
                result = new TimestampedTextMessage();
                break;
            case 2:
                result = new esf(DEFAULT_INSTANCE);
                break;
            case 3:
                // Four slots, all strings; neither long field needs an enum value map.
                Object[] objects = new Object[4];
                objects[0] = "";
                objects[1] = "";
                objects[2] = "";
                objects[3] = "";
                result = a(DEFAULT_INSTANCE, "", objects);
                break;
            case 4:
                result = DEFAULT_INSTANCE;
                break;
            case 5:
                // Two threads may both see null here, but only the first to take the lock stores a
                // parser; the other re-reads and reuses it.
                result = PARSER;
                if (result == null) {
                    synchronized (TimestampedTextMessage.class) {
                        result = PARSER;
                        if (result == null) {
                            result = new eqs(DEFAULT_INSTANCE);
                            PARSER = (etv) result;
                        }
                    }
                }
                break;
            case 6:
                // Constant 1, since this type has no per-instance memo to report.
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
    public long endMillis;
    public String label = "";
    public long startMillis;

    public static final TimestampedTextMessage DEFAULT_INSTANCE = new TimestampedTextMessage();
    public static volatile etv<TimestampedTextMessage> PARSER;

    static {
        // DEFAULT_INSTANCE is already non-null here, because its initialiser appears earlier in
        // the class.
        ese.a(TimestampedTextMessage.class, DEFAULT_INSTANCE);
    }
}
