/*
 * Defines a message type holding two lists and registers one default instance. dynamicMethod
 * answers the runtime's one-based codes, and the message-info case hands the runtime the classes
 * ItemList2 and MotionMetrics next to the list entries. The parser is built lazily and shared.
 */
package unnamed;

import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class PairMessage extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    public ProtobufList first = emptyProtobufList();

    private static volatile Parser PARSER;

    public ProtobufList second;

    /**
     * Both lists start from emptyProtobufList, so a new instance never holds a null list. second
     * has no initializer of its own, so this line is its only assignment.
     */
    private PairMessage()
    {
        first = emptyProtobufList();
        second = emptyProtobufList();
    }

    public static final PairMessage DEFAULT_INSTANCE = new PairMessage();

    static
    {
        // Runs after the field above is set, because static initializers follow text order.
        registerDefaultInstance(PairMessage.class, DEFAULT_INSTANCE);
    }

    // Serves the message runtime's operations, selected by code.
    @Override
    protected final Object dynamicMethod(int method, Object arg)
    {
        // Code 5 maps to case 4 and returns a builder seeded with the default instance. Codes
        // outside 1 to 7 throw.
        switch (method - 1)
        {
            case 0:
                return (byte) 1;

            case 1:
                return null;

            case 2:
                // Four entries: each class object follows one of the two list entries.
                Object[] objects = new Object[] { "", ItemList2.class, "", MotionMetrics.class };
                return newMessageInfo(PairMessage.DEFAULT_INSTANCE, "", objects);

            case 3:
                return new PairMessage();

            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);

            case 5:
                return PairMessage.DEFAULT_INSTANCE;

            case 6:
                // The lock is taken only while the parser is unset, and the recheck under it
                // prevents a second construction.
                Parser parser = PARSER;
                if (parser == null)
                {
                    synchronized (PairMessage.class)
                    {
                        parser = PARSER;
                        if (parser == null)
                        {
                            parser = new DefaultInstanceBasedParser(PairMessage.DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;

            default:
                throw new UnsupportedOperationException();
        }
    }
}
