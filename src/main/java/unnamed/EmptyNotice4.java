/*
 * A protobuf-lite message carrying no fields. The runtime reaches its registered default instance,
 * new instances, builders, schema and a lazily made parser through dynamicMethod's numeric codes.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class EmptyNotice4 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    /**
     * Must precede the static block textually so the instance exists when it is registered.
     */
    public static final EmptyNotice4 DEFAULT_INSTANCE = new EmptyNotice4();

    static {
        registerDefaultInstance(EmptyNotice4.class, DEFAULT_INSTANCE);
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        Object result;

        // The code minus one picks the case: 1 gives case 0 and 7 gives case 6. Any other code
        // throws UnsupportedOperationException.
        switch (method - 1) {
            case 0:
                result = Byte.valueOf((byte) 1);
                break;
            case 1:
                result = null;
                break;
            case 2:
                result = newMessageInfo(DEFAULT_INSTANCE, "", null);
                break;
            case 3:
                result = new EmptyNotice4();
                break;
            case 4:
                result = new ProtoBuilder(DEFAULT_INSTANCE);
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // Lazily created once. The re-check inside the class lock prevents two threads
                // from each installing a parser.
                result = PARSER;
                if (result == null) {
                    synchronized (EmptyNotice4.class) {
                        result = PARSER;
                        if (result == null) {
                            result = PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                    }
                }
                break;
            default:
                throw new UnsupportedOperationException();
        }
        return result;
    }

    private EmptyNotice4() {
    }
}
