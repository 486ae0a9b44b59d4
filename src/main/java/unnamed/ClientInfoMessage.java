/*
 * Holds client details as public fields: two enum-coded ints, five strings and a bitField0_ int.
 * Every generic request goes through a(int, Object). MessageMethodMap turns the request number
 * into a case. Depending on the case, it builds a blank instance, wraps the shared default in an
 * esf, or supplies a field table. Other cases return the default, hand out a lazily built parser,
 * or report a fixed byte. The default instance is built and handed to ese.a when the class
 * initialises.
 */
package unnamed;

public final class ClientInfoMessage extends ese<ClientInfoMessage, esf> implements eto {
    private ClientInfoMessage() {
    }

    @Override
    protected final Object a(int method, Object arg) {
        Object result;
        // The request number is one-based, so method 0 throws ArrayIndexOutOfBoundsException
        // before any case runs.
        switch (MessageMethodMap.methodCases[method - 1]) {
            case 1:
                result = new ClientInfoMessage();
                break;
            case 2:
                result = new esf(DEFAULT_INSTANCE);
                break;
            case 3:
                // Slots 4 and 8 carry the DeviceType and ClientRank value maps, matching the two
                // int fields category and rank; the other slots are strings.
                Object[] objects = new Object[10];
                objects[0] = "";
                objects[1] = "";
                objects[2] = "";
                objects[3] = "";
                objects[4] = DeviceType.internalValueMap;
                objects[5] = "";
                objects[6] = "";
                objects[7] = "";
                objects[8] = ClientRank.internalValueMap;
                objects[9] = "";
                result = a(DEFAULT_INSTANCE, "", objects);
                break;
            case 4:
                result = DEFAULT_INSTANCE;
                break;
            case 5:
                // Double-checked locking: once PARSER is set, the volatile read skips the lock,
                // and the second read inside the lock stops two threads from each storing its own
                // eqs.
                result = PARSER;
                if (result == null) {
                    synchronized (ClientInfoMessage.class) {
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

    public int bitField0_;
    public int category;
    public int rank;
    public String code = "";
    public String hash = "";
    public String label = "";
    public String name = "";
    public String tag = "";

    public static final ClientInfoMessage DEFAULT_INSTANCE = new ClientInfoMessage();
    public static volatile etv<ClientInfoMessage> PARSER;

    static {
        // This runs after DEFAULT_INSTANCE is assigned, because static initialisers run in textual
        // order.
        ese.a(ClientInfoMessage.class, DEFAULT_INSTANCE);
    }
}
