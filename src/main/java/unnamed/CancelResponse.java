/*
 * Defines an empty message type. Class loading registers its single default instance, and
 * dynamicMethod answers each runtime request, building one shared parser lazily from that
 * instance.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class CancelResponse extends GeneratedMessageLite implements MessageLiteOrBuilder {
    /**
     * Case 5 hands back this same object on every call, while case 3 creates a fresh instance each
     * time.
     */
    public static final CancelResponse DEFAULT_INSTANCE = new CancelResponse();
    private static volatile Parser PARSER;

    static {
        registerDefaultInstance(CancelResponse.class, DEFAULT_INSTANCE);
    }

    private CancelResponse() {
        super();
    }

    // Runtime operations, numbered from 1: init flag, info, instance, builder, default, parser.
    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object seed) {
        switch(methodToInvoke - 1) {
            case 0: {
                return (byte)1;
            }
            case 1: {
                return null;
            }
            case 2: {
                // No field names are passed (null), which fits a class that declares no fields.
                return newMessageInfo(CancelResponse.DEFAULT_INSTANCE, "", null);
            }
            case 3: {
                return new CancelResponse();
            }
            case 4: {
                return new ProtoBuilder(DEFAULT_INSTANCE);
            }
            case 5: {
                return CancelResponse.DEFAULT_INSTANCE;
            }
            case 6: {
                Parser parser = CancelResponse.PARSER;
                if(parser == null) {
                    // Locking on the class object means only one parser is created even when first
                    // calls run at the same time. Later calls skip the lock through the outer null
                    // check.
                    synchronized(CancelResponse.class) {
                        parser = CancelResponse.PARSER;
                        if(parser == null) {
                            CancelResponse.PARSER = new DefaultInstanceBasedParser(CancelResponse.DEFAULT_INSTANCE);
                            return CancelResponse.PARSER;
                        }
                        return parser;
                    }
                }
                // Taken when PARSER was already set on entry, without ever locking.
                return parser;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }
}
