/*
 * Defines a message type without fields. It is registered through its default instance at class
 * load, and dynamicMethod returns fixed answers for numbered runtime operations, creating a single
 * shared parser on first request.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class PingRequest2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final PingRequest2 DEFAULT_INSTANCE = new PingRequest2();
    /**
     * Null until case 6 first runs, then kept for the life of the class.
     */
    private static volatile Parser PARSER;

    static {
        // Runs after DEFAULT_INSTANCE is assigned, so registration never sees null.
        registerDefaultInstance(PingRequest2.class, DEFAULT_INSTANCE);
    }

    private PingRequest2() {
        super();
    }

    // Runtime operations, numbered from 1: init flag, info, instance, builder, default, parser.
    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object seed) {
        // A 1-based operation number becomes a 0-based case; for example, 5 selects case 4 and
        // returns a builder.
        switch(methodToInvoke - 1) {
            case 0: {
                return (byte)1;
            }
            case 1: {
                return null;
            }
            case 2: {
                return newMessageInfo(PingRequest2.DEFAULT_INSTANCE, "", null);
            }
            case 3: {
                return new PingRequest2();
            }
            case 4: {
                return new ProtoBuilder(DEFAULT_INSTANCE);
            }
            case 5: {
                return PingRequest2.DEFAULT_INSTANCE;
            }
            case 6: {
                Parser parser = PingRequest2.PARSER;
                if(parser == null) {
                    // Re-reading under the class lock prevents two racing threads from each
                    // creating a parser.
                    synchronized(PingRequest2.class) {
                        parser = PingRequest2.PARSER;
                        if(parser == null) {
                            PingRequest2.PARSER = new DefaultInstanceBasedParser(PingRequest2.DEFAULT_INSTANCE);
                            return PingRequest2.PARSER;
                        }
                        return parser;
                    }
                }
                // Fast path that needs no lock.
                return parser;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }
}
