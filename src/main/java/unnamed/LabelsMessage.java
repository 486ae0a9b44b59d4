/*
 * Holds four label strings (controller, item, primary, status) plus a bitField0_ int.
 * DeviceReportMessage keeps one in its labels field. Requests enter through a(int, Object), and
 * MessageMethodMap picks the case. The cases create instances, wrap the default in esf, supply a
 * five-slot field table, return the default, or lazily build one shared parser. The validity query
 * answers a fixed 1.
 */
package unnamed;

public final class LabelsMessage extends ese<LabelsMessage, esf> implements eto {
    private LabelsMessage() {
    }

    @Override
    protected final Object a(int method, Object arg) {
        Object result;
        switch (MessageMethodMap.methodCases[method - 1]) {
            case 1:
                result = new LabelsMessage();
                break;
            case 2:
                result = new esf(DEFAULT_INSTANCE);
                break;
            case 3:
                // Five slots, all strings, covering four string fields; no enum value map is
                // involved.
                Object[] objects = new Object[5];
                objects[0] = "";
                objects[1] = "";
                objects[2] = "";
                objects[3] = "";
                objects[4] = "";
                result = a(DEFAULT_INSTANCE, "", objects);
                break;
            case 4:
                result = DEFAULT_INSTANCE;
                break;
            case 5:
                // If two threads arrive while PARSER is null, the one that enters the lock second
                // finds the stored parser on its re-read and returns it instead of creating
                // another.
                result = PARSER;
                if (result == null) {
                    synchronized (LabelsMessage.class) {
                        result = PARSER;
                        if (result == null) {
                            result = new eqs(DEFAULT_INSTANCE);
                            PARSER = (etv) result;
                        }
                    }
                }
                break;
            case 6:
                // Constant 1; nothing per instance is recorded, so case 7 is a no-op.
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
    public String labelController = "";
    public String labelItem = "";
    public String labelPrimary = "";
    public String labelStatus = "";

    public static final LabelsMessage DEFAULT_INSTANCE = new LabelsMessage();
    public static volatile etv<LabelsMessage> PARSER;

    static {
        // Order matters only in that DEFAULT_INSTANCE must already be set; its field initialiser
        // above guarantees this.
        ese.a(LabelsMessage.class, DEFAULT_INSTANCE);
    }
}
