// Message DeviceReportMessage holds as its network (no fields read by the app).
package unnamed;

public final class NetworkMessage extends ese<NetworkMessage, esf> implements eto {
    private NetworkMessage() {
    }

    @Override
    protected final Object a(int method, Object arg) {
        Object result;
        // MessageMethodMap.methodCases turns the method number into a case. 1 gives a new message
        // and 2 an esf over the default instance. 3 gives the message info from an empty string
        // and no objects, 4 the default instance, and 5 the parser. 6 gives the initialized flag
        // 1, and 7 null.
        switch (MessageMethodMap.methodCases[method - 1]) {
            case 1:
                result = new NetworkMessage();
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
                // Built once: PARSER is reread under the class lock, so racing threads share one
                // parser.
                result = PARSER;
                if (result == null) {
                    synchronized (NetworkMessage.class) {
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
     * Declared above the static block, so it is set before that block passes it to ese.a.
     */
    public static final NetworkMessage DEFAULT_INSTANCE = new NetworkMessage();
    public static volatile etv<NetworkMessage> PARSER;

    static {
        ese.a(NetworkMessage.class, DEFAULT_INSTANCE);
    }
}
