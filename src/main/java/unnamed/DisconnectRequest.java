/*
 * Defines a fieldless message type that answers runtime requests through dynamicMethod. Its
 * default instance is registered at class load and also serves as the template from which the
 * shared parser is built the first time case 6 runs.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DisconnectRequest extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DisconnectRequest DEFAULT_INSTANCE = new DisconnectRequest();
    /**
     * Stays null until case 6 first runs.
     */
    private static volatile Parser PARSER;

    static {
        // Registration must follow the assignment above; static initializers run in text order.
        registerDefaultInstance(DisconnectRequest.class, DEFAULT_INSTANCE);
    }

    private DisconnectRequest() {
        super();
    }

    // Runtime operations, numbered from 1: init flag, info, instance, builder, default, parser.
    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object seed) {
        // The 1-based operation number becomes a 0-based case; for example, 4 selects case 3 and
        // returns a new instance.
        switch(methodToInvoke - 1) {
            case 0: {
                return (byte)1;
            }
            case 1: {
                return null;
            }
            case 2: {
                return newMessageInfo(DisconnectRequest.DEFAULT_INSTANCE, "", null);
            }
            case 3: {
                return new DisconnectRequest();
            }
            case 4: {
                return new ProtoBuilder(DEFAULT_INSTANCE);
            }
            case 5: {
                return DisconnectRequest.DEFAULT_INSTANCE;
            }
            case 6: {
                Parser parser = DisconnectRequest.PARSER;
                if(parser == null) {
                    // Under the class lock the field is read again, because another thread may
                    // have filled it after the unlocked check.
                    synchronized(DisconnectRequest.class) {
                        parser = DisconnectRequest.PARSER;
                        if(parser == null) {
                            DisconnectRequest.PARSER = new DefaultInstanceBasedParser(DisconnectRequest.DEFAULT_INSTANCE);
                            return DisconnectRequest.PARSER;
                        }
                        return parser;
                    }
                }
                // Fast path once the parser exists.
                return parser;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }
}
