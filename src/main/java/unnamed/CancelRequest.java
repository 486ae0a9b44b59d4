/*
 * Defines a message type with no fields whose runtime hooks all go through dynamicMethod. One
 * default instance is registered when the class loads, and a parser built from it is created on
 * first demand and then shared.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class CancelRequest extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final CancelRequest DEFAULT_INSTANCE = new CancelRequest();
    /**
     * Volatile, so a parser stored under the class lock is seen complete by threads that read it
     * without locking.
     */
    private static volatile Parser PARSER;

    static {
        // Runs after DEFAULT_INSTANCE is assigned, so the registered object is never null.
        registerDefaultInstance(CancelRequest.class, DEFAULT_INSTANCE);
    }

    private CancelRequest() {
        super();
    }

    // Runtime operations, numbered from 1: init flag, info, instance, builder, default, parser.
    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object seed) {
        // Operation numbers start at 1, so subtracting 1 maps them onto cases 0 to 6. For example,
        // 7 reaches case 6 and yields the parser.
        switch(methodToInvoke - 1) {
            case 0: {
                return (byte)1;
            }
            case 1: {
                return null;
            }
            case 2: {
                return newMessageInfo(CancelRequest.DEFAULT_INSTANCE, "", null);
            }
            case 3: {
                return new CancelRequest();
            }
            case 4: {
                return new ProtoBuilder(DEFAULT_INSTANCE);
            }
            case 5: {
                return CancelRequest.DEFAULT_INSTANCE;
            }
            case 6: {
                Parser parser = CancelRequest.PARSER;
                if(parser == null) {
                    // The second read under the lock stops two threads that both saw null from
                    // each building a parser.
                    synchronized(CancelRequest.class) {
                        parser = CancelRequest.PARSER;
                        if(parser == null) {
                            CancelRequest.PARSER = new DefaultInstanceBasedParser(CancelRequest.DEFAULT_INSTANCE);
                            return CancelRequest.PARSER;
                        }
                        return parser;
                    }
                }
                return parser;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }
}
