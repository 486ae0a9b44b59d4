/*
 * Defines a message type with no fields that registers its default instance on class load and
 * answers numbered runtime operations in dynamicMethod. The parser is built lazily from the
 * default instance and reused.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ListResponse extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ListResponse DEFAULT_INSTANCE = new ListResponse();
    /**
     * Volatile so a parser published under the lock is fully visible to lock-free readers.
     */
    private static volatile Parser PARSER;

    static {
        registerDefaultInstance(ListResponse.class, DEFAULT_INSTANCE);
    }

    private ListResponse() {
        super();
    }

    // Runtime operations, numbered from 1: init flag, info, instance, builder, default, parser.
    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object seed) {
        // Subtracting 1 maps the 1-based operation numbers onto cases 0 to 6.
        switch(methodToInvoke - 1) {
            case 0: {
                return (byte)1;
            }
            case 1: {
                return null;
            }
            case 2: {
                // An empty object array is passed here, where other fieldless types in this
                // package pass null.
                return newMessageInfo(ListResponse.DEFAULT_INSTANCE, "", new Object[0]);
            }
            case 3: {
                return new ListResponse();
            }
            case 4: {
                return new ProtoBuilder(DEFAULT_INSTANCE);
            }
            case 5: {
                return ListResponse.DEFAULT_INSTANCE;
            }
            case 6: {
                Parser parser = ListResponse.PARSER;
                if(parser == null) {
                    // Double-checked creation: only one thread builds the parser, and the rest
                    // take the value it stored.
                    synchronized(ListResponse.class) {
                        parser = ListResponse.PARSER;
                        if(parser == null) {
                            ListResponse.PARSER = new DefaultInstanceBasedParser(ListResponse.DEFAULT_INSTANCE);
                            return ListResponse.PARSER;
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
