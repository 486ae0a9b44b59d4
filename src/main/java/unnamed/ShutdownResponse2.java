/*
 * Defines a message type with no fields whose runtime operations all pass through a numbered
 * switch in dynamicMethod. The default instance is registered at class load and is the source for
 * the single parser made on first request.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ShutdownResponse2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ShutdownResponse2 DEFAULT_INSTANCE = new ShutdownResponse2();
    /**
     * Set once by case 6 and then only read.
     */
    private static volatile Parser PARSER;

    static {
        // Registers the already assigned default instance.
        registerDefaultInstance(ShutdownResponse2.class, DEFAULT_INSTANCE);
    }

    private ShutdownResponse2() {
        super();
    }

    // Runtime operations, numbered from 1: init flag, info, instance, builder, default, parser.
    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object seed) {
        // Maps operation 1 to case 0 up to operation 7 to case 6.
        switch(methodToInvoke - 1) {
            case 0: {
                return (byte)1;
            }
            case 1: {
                return null;
            }
            case 2: {
                // Null objects fit a class with no declared fields.
                return newMessageInfo(ShutdownResponse2.DEFAULT_INSTANCE, "", null);
            }
            case 3: {
                return new ShutdownResponse2();
            }
            case 4: {
                return new ProtoBuilder(DEFAULT_INSTANCE);
            }
            case 5: {
                return ShutdownResponse2.DEFAULT_INSTANCE;
            }
            case 6: {
                Parser parser = ShutdownResponse2.PARSER;
                if(parser == null) {
                    // Locking on the class prevents two threads that both found null from creating
                    // separate parsers.
                    synchronized(ShutdownResponse2.class) {
                        parser = ShutdownResponse2.PARSER;
                        if(parser == null) {
                            ShutdownResponse2.PARSER = new DefaultInstanceBasedParser(ShutdownResponse2.DEFAULT_INSTANCE);
                            return ShutdownResponse2.PARSER;
                        }
                        return parser;
                    }
                }
                // Most calls end here, since the field stays set after the first creation.
                return parser;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }
}
