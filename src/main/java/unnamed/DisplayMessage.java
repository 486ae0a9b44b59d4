// Message DeviceReportMessage holds as its display (no fields read by the app).
package unnamed;

public final class DisplayMessage extends ese<DisplayMessage, esf> implements eto {
    private DisplayMessage() {
    }

    @Override
    protected final Object a(int method, Object arg) {
        Object result;
        // The request code is translated through MessageMethodMap.methodCases instead of being
        // used directly, so the case numbers here follow that table's order, not the code's order.
        switch (MessageMethodMap.methodCases[method - 1]) {
            case 1:
                result = new DisplayMessage();
                break;
            case 2:
                result = new esf(DEFAULT_INSTANCE);
                break;
            case 3:
                // The layout is built with an empty field-name array (null), since the message
                // declares no fields.
                result = a(DEFAULT_INSTANCE, "", null);
                break;
            case 4:
                result = DEFAULT_INSTANCE;
                break;
            case 5:
                // PARSER is read, and then read again under the class lock before a parser is
                // created. This way concurrent first requests store only one parser in the
                // volatile field.
                result = PARSER;
                if (result == null) {
                    synchronized (DisplayMessage.class) {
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
     * Static initializers run in text order, so this field is set before the static block below
     * registers it. Moving the block above this line would register null.
     */
    public static final DisplayMessage DEFAULT_INSTANCE = new DisplayMessage();
    public static volatile etv<DisplayMessage> PARSER;

    static {
        // The default instance is registered with the base class during class initialization, so
        // lookups by DisplayMessage.class find it.
        ese.a(DisplayMessage.class, DEFAULT_INSTANCE);
    }
}
