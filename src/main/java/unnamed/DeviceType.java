/*
 * Names five device kinds, each bound to an integer that a() returns and forNumber maps back to
 * its constant.
 */
package unnamed;

public enum DeviceType implements esm {
    UNKNOWN(0),
    MOBILE(1),
    TABLET(2),
    DESKTOP(3),
    GOOGLE_HOME(4);

    private final int number;

    private DeviceType(int id) {
        number = id;
    }

    @Override
    public final int a() {
        return number;
    }

    /**
     * Ids 0 to 4 map to constants and anything else returns null, so forNumber(5) or forNumber(-1)
     * returns null.
     */
    public static DeviceType forNumber(int id) {
        DeviceType result;
        switch (id) {
            case 0:
                result = UNKNOWN;
                break;
            case 1:
                result = MOBILE;
                break;
            case 2:
                result = TABLET;
                break;
            case 3:
                result = DESKTOP;
                break;
            case 4:
                result = GOOGLE_HOME;
                break;
            default:
                result = null;
        }
        return result;
    }

    /**
     * ClientInfoMessage puts this object in slot 4 of its case 3 field array.
     */
    public static final esn internalValueMap = new DeviceTypeVerifier();
}
