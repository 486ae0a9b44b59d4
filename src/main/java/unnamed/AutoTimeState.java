/*
 * Names three auto-time states, each bound to a fixed integer that a() returns and forNumber maps
 * back to its constant.
 */
package unnamed;

public enum AutoTimeState implements esm {
    UNKNOWN(0),
    AUTO_TIME_OFF(1),
    AUTO_TIME_ON(2);

    private final int number;

    private AutoTimeState(int number) {
        this.number = number;
    }

    @Override
    public final int a() {
        return number;
    }

    /**
     * Any id other than 0, 1 or 2 gives null, so forNumber(3) returns null and a caller must check
     * before using the result.
     */
    public static AutoTimeState forNumber(int id) {
        AutoTimeState result;
        switch (id) {
            case 0:
                result = UNKNOWN;
                break;
            case 1:
                result = AUTO_TIME_OFF;
                break;
            case 2:
                result = AUTO_TIME_ON;
                break;
            default:
                result = null;
        }
        return result;
    }

    /**
     * TimeSettingMessage puts this object in slot 4 of its case 3 field array.
     */
    public static final esn internalValueMap = new AutoTimeStateVerifier();
}
