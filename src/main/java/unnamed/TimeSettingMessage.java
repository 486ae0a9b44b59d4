/*
 * Holds three booleans (autoMode, confirmed, enabled) and an int timeState, plus a bitField0_ int.
 * It answers requests through a(int, Object) as chosen by MessageMethodMap. The field table for
 * case 3 places AutoTimeState's value map in slot 4, linking timeState's numbers to that enum. Its
 * other cases build instances, return the shared default, lazily build one parser, or answer 1.
 */
package unnamed;

public final class TimeSettingMessage extends ese<TimeSettingMessage, esf> implements eto {
    private TimeSettingMessage() {
    }

    @Override
    protected final Object a(int method, Object arg) {
        Object result;
        switch (MessageMethodMap.methodCases[method - 1]) {
            case 1:
                result = new TimeSettingMessage();
                break;
            case 2:
                result = new esf(DEFAULT_INSTANCE);
                break;
            case 3:
                // Six slots; slot 4 holds AutoTimeState.internalValueMap, and every other slot is
                // a string.
                Object[] objects = new Object[6];
                objects[0] = "";
                objects[1] = "";
                objects[2] = "";
                objects[3] = "";
                // AutoTimeState.forNumber maps only 0, 1 and 2 to constants, and returns null for
                // anything else.
                objects[4] = AutoTimeState.internalValueMap;
                objects[5] = "";
                result = a(DEFAULT_INSTANCE, "", objects);
                break;
            case 4:
                result = DEFAULT_INSTANCE;
                break;
            case 5:
                // The volatile read avoids locking after the first call; the re-read under the
                // class lock keeps one eqs as the only parser.
                result = PARSER;
                if (result == null) {
                    synchronized (TimeSettingMessage.class) {
                        result = PARSER;
                        if (result == null) {
                            result = new eqs(DEFAULT_INSTANCE);
                            PARSER = (etv) result;
                        }
                    }
                }
                break;
            case 6:
                // Answers 1 every time, because no memo byte exists here.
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
    public boolean autoMode;
    public boolean confirmed;
    public boolean enabled;
    public int timeState;

    public static final TimeSettingMessage DEFAULT_INSTANCE = new TimeSettingMessage();
    public static volatile etv<TimeSettingMessage> PARSER;

    static {
        // Runs after DEFAULT_INSTANCE is assigned, in textual order.
        ese.a(TimeSettingMessage.class, DEFAULT_INSTANCE);
    }
}
