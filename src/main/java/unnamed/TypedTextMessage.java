/*
 * Holds an int kind plus title and subtitle strings, and a bitField0_ int. DeviceReportMessage
 * keeps one in its typedText field. Requests go through a(int, Object) with MessageMethodMap
 * picking the case. The field table places TextKind's value map in slot 2 for the kind field.
 * Other cases create instances, return the default, lazily build one parser, or answer 1.
 */
package unnamed;

public final class TypedTextMessage extends ese<TypedTextMessage, esf> implements eto {
    private TypedTextMessage() {
    }

    @Override
    protected final Object a(int method, Object arg) {
        Object result;
        switch (MessageMethodMap.methodCases[method - 1]) {
            case 1:
                result = new TypedTextMessage();
                break;
            case 2:
                result = new esf(DEFAULT_INSTANCE);
                break;
            case 3:
                // Five slots; slot 2 carries TextKind.internalValueMap, and the others are
                // strings.
                Object[] objects = new Object[5];
                objects[0] = "";
                objects[1] = "";
                objects[2] = TextKind.internalValueMap;
                objects[3] = "";
                objects[4] = "";
                result = a(DEFAULT_INSTANCE, "", objects);
                break;
            case 4:
                result = DEFAULT_INSTANCE;
                break;
            case 5:
                // PARSER is volatile, so a thread that sees it non-null also sees a fully built
                // eqs; the locked re-check prevents a second one.
                result = PARSER;
                if (result == null) {
                    synchronized (TypedTextMessage.class) {
                        result = PARSER;
                        if (result == null) {
                            result = new eqs(DEFAULT_INSTANCE);
                            PARSER = (etv) result;
                        }
                    }
                }
                break;
            case 6:
                // Always 1, because no memo byte backs this answer.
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
    public int kind;
    public String subtitle = "";
    public String title = "";

    public static final TypedTextMessage DEFAULT_INSTANCE = new TypedTextMessage();
    public static volatile etv<TypedTextMessage> PARSER;

    static {
        // The registration reads DEFAULT_INSTANCE, which the field initialiser above has already
        // set.
        ese.a(TypedTextMessage.class, DEFAULT_INSTANCE);
    }
}
