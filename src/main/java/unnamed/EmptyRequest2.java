/*
 * Defines a fieldless message type. Class loading builds one default instance and registers it,
 * and dynamicMethod then answers the runtime's one-based codes, building a parser on first request
 * and returning the same one afterwards.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class EmptyRequest2 extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    private static volatile Parser PARSER;

    // Serves the message runtime's operations, selected by code.
    @Override
    protected final Object dynamicMethod(int method, Object arg)
    {
        // Code 4 maps to case 3 and returns a fresh instance through the private constructor.
        // Out-of-range codes throw.
        switch (method - 1)
        {
            case 0:
                return (byte) 1;

            case 1:
                return null;

            case 2:
                // The object array is null because the type has no fields.
                return newMessageInfo(EmptyRequest2.DEFAULT_INSTANCE, "", null);

            case 3:
                return new EmptyRequest2();

            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);

            case 5:
                return EmptyRequest2.DEFAULT_INSTANCE;

            case 6:
                // If two threads both see null, the locked recheck lets only the first create and
                // store the parser, and the second reuses it.
                Parser parser = PARSER;
                if (parser == null)
                {
                    synchronized (EmptyRequest2.class)
                    {
                        parser = PARSER;
                        if (parser == null)
                        {
                            parser = new DefaultInstanceBasedParser(EmptyRequest2.DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;

            default:
                throw new UnsupportedOperationException();
        }
    }

    private EmptyRequest2()
    {
    }

    /**
     * Order matters: this must be assigned before the static block below reads it.
     */
    public static final EmptyRequest2 DEFAULT_INSTANCE = new EmptyRequest2();

    static
    {
        registerDefaultInstance(EmptyRequest2.class, DEFAULT_INSTANCE);
    }
}
