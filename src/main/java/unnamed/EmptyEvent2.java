/*
 * Defines a fieldless message type. The default instance is created and registered first, and
 * dynamicMethod then serves the runtime's one-based codes from it, including a parser built once
 * and cached in a volatile field.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class EmptyEvent2 extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    private static volatile Parser PARSER;

    /**
     * Private, so instances outside this class come only from the default field or from
     * dynamicMethod's new-instance case.
     */
    private EmptyEvent2()
    {
    }

    public static final EmptyEvent2 DEFAULT_INSTANCE = new EmptyEvent2();

    static
    {
        // Runs after the field above has been assigned, because static initializers run in text
        // order.
        registerDefaultInstance(EmptyEvent2.class, DEFAULT_INSTANCE);
    }

    // Serves the message runtime's operations, selected by code.
    @Override
    protected final Object dynamicMethod(int method, Object arg)
    {
        // Code 1 maps to case 0 and yields the byte 1, and code 7 maps to case 6 and yields the
        // parser. Anything outside 1 to 7 throws.
        switch (method - 1)
        {
            case 0:
                return (byte) 1;

            case 1:
                return null;

            case 2:
                return newMessageInfo(EmptyEvent2.DEFAULT_INSTANCE, "", null);

            case 3:
                return new EmptyEvent2();

            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);

            case 5:
                return EmptyEvent2.DEFAULT_INSTANCE;

            case 6:
                // Only a null read takes the lock, and the recheck inside it keeps a parser stored
                // by another thread.
                Parser parser = PARSER;
                if (parser == null)
                {
                    synchronized (EmptyEvent2.class)
                    {
                        parser = PARSER;
                        if (parser == null)
                        {
                            parser = new DefaultInstanceBasedParser(EmptyEvent2.DEFAULT_INSTANCE);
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
