/*
 * Defines a message type without fields. Its default instance is registered when the class loads,
 * and dynamicMethod maps each numbered runtime operation to a fixed answer, including a parser
 * created once and then shared.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ListRequest extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ListRequest DEFAULT_INSTANCE = new ListRequest();
    /**
     * Filled lazily by case 6 and never reset.
     */
    private static volatile Parser PARSER;

    static {
        // Runs after DEFAULT_INSTANCE is set, so a non-null object is registered.
        registerDefaultInstance(ListRequest.class, DEFAULT_INSTANCE);
    }

    private ListRequest() {
        super();
    }

    // Runtime operations, numbered from 1: init flag, info, instance, builder, default, parser.
    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object seed) {
        // Operation 1 becomes case 0 and operation 7 becomes case 6.
        switch(methodToInvoke - 1) {
            case 0: {
                return (byte)1;
            }
            case 1: {
                return null;
            }
            case 2: {
                return newMessageInfo(ListRequest.DEFAULT_INSTANCE, "", null);
            }
            case 3: {
                return new ListRequest();
            }
            case 4: {
                return new ProtoBuilder(DEFAULT_INSTANCE);
            }
            case 5: {
                return ListRequest.DEFAULT_INSTANCE;
            }
            case 6: {
                Parser parser = ListRequest.PARSER;
                if(parser == null) {
                    // The class lock plus this second read ensure one parser even if several
                    // threads reach here together.
                    synchronized(ListRequest.class) {
                        parser = ListRequest.PARSER;
                        if(parser == null) {
                            ListRequest.PARSER = new DefaultInstanceBasedParser(ListRequest.DEFAULT_INSTANCE);
                            return ListRequest.PARSER;
                        }
                        return parser;
                    }
                }
                // Returned without locking once the field is set.
                return parser;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }
}
