/*
 * Holds device details as public fields: seven strings, two ints and a bitField0_ int. All
 * requests pass through a(int, Object), which looks up its case in MessageMethodMap. Case 1 gives
 * a blank instance and case 2 an esf built on the default. Case 3 gives a ten-slot field table,
 * and case 4 the shared default. Case 5 gives a parser created once and then reused, and case 6
 * the constant 1. DeviceReportMessage holds one of these in its details field.
 */
package unnamed;

public final class DeviceDetailsMessage extends ese<DeviceDetailsMessage, esf> implements eto {
    private DeviceDetailsMessage() {
    }

    @Override
    protected final Object a(int method, Object arg) {
        Object result;
        switch (MessageMethodMap.methodCases[method - 1]) {
            case 1:
                result = new DeviceDetailsMessage();
                break;
            case 2:
                result = new esf(DEFAULT_INSTANCE);
                break;
            case 3:
                // All ten slots are strings; unlike ClientInfoMessage, none holds an enum's
                // internalValueMap.
                Object[] objects = new Object[10];
                objects[0] = "";
                objects[1] = "";
                objects[2] = "";
                objects[3] = "";
                objects[4] = "";
                objects[5] = "";
                objects[6] = "";
                objects[7] = "";
                objects[8] = "";
                objects[9] = "";
                result = a(DEFAULT_INSTANCE, "", objects);
                break;
            case 4:
                result = DEFAULT_INSTANCE;
                break;
            case 5:
                result = PARSER;
                // The inner re-read under the class lock keeps a second thread from replacing a
                // parser the first already published through the volatile field.
                if (result == null) {
                    synchronized (DeviceDetailsMessage.class) {
                        result = PARSER;
                        if (result == null) {
                            result = new eqs(DEFAULT_INSTANCE);
                            PARSER = (etv) result;
                        }
                    }
                }
                break;
            case 6:
                // Unlike DeviceReportMessage, this class keeps no per-instance memo, so case 6
                // answers 1 every time.
                result = (byte) 1;
                break;
            case 7:
                // Case 7 ignores arg here, so nothing is recorded.
                result = null;
                break;
            default:
                throw new UnsupportedOperationException();
        }
        return result;
    }

    public int bitField0_;
    public int levelCode;
    public String model = "";
    public String locale = "";
    public String name = "";
    public String region = "";
    public String serial = "";
    public String timezone = "";
    public int typeCode;
    public String version = "";

    public static final DeviceDetailsMessage DEFAULT_INSTANCE = new DeviceDetailsMessage();
    public static volatile etv<DeviceDetailsMessage> PARSER;

    static {
        // Registration needs DEFAULT_INSTANCE, which is assigned above this block in textual
        // order.
        ese.a(DeviceDetailsMessage.class, DEFAULT_INSTANCE);
    }
}
