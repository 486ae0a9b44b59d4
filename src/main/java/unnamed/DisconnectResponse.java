/*
 * Defines a message type with no fields. It registers its default instance during class loading
 * and routes runtime operations through a numbered switch, where the last operation returns a
 * lazily created parser shared across threads.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DisconnectResponse extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DisconnectResponse DEFAULT_INSTANCE = new DisconnectResponse();
    /**
     * Volatile so threads reading it outside the lock never see a half-built parser.
     */
    private static volatile Parser PARSER;

    static {
        // Runs once per class load, after DEFAULT_INSTANCE exists.
        registerDefaultInstance(DisconnectResponse.class, DEFAULT_INSTANCE);
    }

    private DisconnectResponse() {
        super();
    }

    // Runtime operations, numbered from 1: init flag, info, instance, builder, default, parser.
    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object seed) {
        // Subtracting 1 turns operation 1 into case 0 and operation 7 into case 6.
        switch(methodToInvoke - 1) {
            case 0: {
                return (byte)1;
            }
            case 1: {
                return null;
            }
            case 2: {
                // Passes null objects, since the class declares no fields.
                return newMessageInfo(DisconnectResponse.DEFAULT_INSTANCE, "", null);
            }
            case 3: {
                return new DisconnectResponse();
            }
            case 4: {
                return new ProtoBuilder(DEFAULT_INSTANCE);
            }
            case 5: {
                return DisconnectResponse.DEFAULT_INSTANCE;
            }
            case 6: {
                Parser parser = DisconnectResponse.PARSER;
                if(parser == null) {
                    // Double-checked locking: the first check avoids locking once PARSER is set,
                    // and this re-check keeps creation to a single parser.
                    synchronized(DisconnectResponse.class) {
                        parser = DisconnectResponse.PARSER;
                        if(parser == null) {
                            DisconnectResponse.PARSER = new DefaultInstanceBasedParser(DisconnectResponse.DEFAULT_INSTANCE);
                            return DisconnectResponse.PARSER;
                        }
                        return parser;
                    }
                }
                return parser;
            }
            default: {
                // Numbers outside 1 to 7 are rejected.
                throw new UnsupportedOperationException();
            }
        }
    }
}
