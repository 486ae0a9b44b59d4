/*
 * Holds an active flag, start and end times as longs, and a bitField0_ int. It answers requests
 * through a(int, Object), whose case comes from MessageMethodMap. The cases build a blank instance
 * or an esf based on the default. Others pass a four-slot string table to ese's a, return the
 * default, or create a single parser and reuse it. The validity case answers 1 and case 7 returns
 * null.
 */
package unnamed;

public final class TimeRangeMessage extends ese<TimeRangeMessage, esf> implements eto {
    private TimeRangeMessage() {
    }

    @Override
    protected final Object a(int method, Object arg) {
        Object result;
        switch (MessageMethodMap.methodCases[method - 1]) {
            case 1:
                result = new TimeRangeMessage();
                break;
            case 2:
                result = new esf(DEFAULT_INSTANCE);
                break;
            case 3:
                // Four slots, all strings, with no enum value map since no field is enum-coded.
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
                // Without the re-read inside synchronized, two threads that both saw null could
                // each install a different eqs.
                result = PARSER;
                if (result == null) {
                    synchronized (TimeRangeMessage.class) {
                        result = PARSER;
                        if (result == null) {
                            result = new eqs(DEFAULT_INSTANCE);
                            PARSER = (etv) result;
                        }
                    }
                }
                break;
            case 6:
                // Constant 1 with no memo, so repeated calls agree.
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
    public boolean active;
    public long startTime;
    public long endTime;

    public static final TimeRangeMessage DEFAULT_INSTANCE = new TimeRangeMessage();
    public static volatile etv<TimeRangeMessage> PARSER;

    static {
        // Registration follows the DEFAULT_INSTANCE initialiser, so it never sees null.
        ese.a(TimeRangeMessage.class, DEFAULT_INSTANCE);
    }
}
