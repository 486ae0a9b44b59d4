/*
 * Defines a fieldless message type. Loading registers its default instance, and dynamicMethod
 * serves each numbered runtime operation, with the parser created lazily from that instance and
 * shared by all later callers.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ShutdownRequest2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ShutdownRequest2 DEFAULT_INSTANCE = new ShutdownRequest2();
    /**
     * Volatile so that readers outside the lock see the parser only once it is fully built.
     */
    private static volatile Parser PARSER;

    static {
        // Follows the DEFAULT_INSTANCE assignment, as static initializers run in order.
        registerDefaultInstance(ShutdownRequest2.class, DEFAULT_INSTANCE);
    }

    private ShutdownRequest2() {
        super();
    }

    // Runtime operations, numbered from 1: init flag, info, instance, builder, default, parser.
    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object seed) {
        // Operation numbers start at 1, so 6 maps to case 5 and returns the default instance.
        switch(methodToInvoke - 1) {
            case 0: {
                return (byte)1;
            }
            case 1: {
                return null;
            }
            case 2: {
                return newMessageInfo(ShutdownRequest2.DEFAULT_INSTANCE, "", null);
            }
            case 3: {
                return new ShutdownRequest2();
            }
            case 4: {
                return new ProtoBuilder(DEFAULT_INSTANCE);
            }
            case 5: {
                return ShutdownRequest2.DEFAULT_INSTANCE;
            }
            case 6: {
                Parser parser = ShutdownRequest2.PARSER;
                if(parser == null) {
                    // The lock and second read together keep creation to one parser under
                    // concurrent first calls.
                    synchronized(ShutdownRequest2.class) {
                        parser = ShutdownRequest2.PARSER;
                        if(parser == null) {
                            ShutdownRequest2.PARSER = new DefaultInstanceBasedParser(ShutdownRequest2.DEFAULT_INSTANCE);
                            return ShutdownRequest2.PARSER;
                        }
                        return parser;
                    }
                }
                return parser;
            }
            default: {
                // Rejects numbers outside 1 to 7.
                throw new UnsupportedOperationException();
            }
        }
    }
}
