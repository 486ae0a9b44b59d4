/*
 * Defines a message type with no instance fields. dynamicMethod answers the runtime's one-based
 * operation codes from a single registered default instance, a private constructor and a parser
 * that is created lazily on first request.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DefaultMarker extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    private static volatile Parser PARSER;

    // Serves the message runtime's operations, selected by code.
    @Override
    protected final Object dynamicMethod(int method, Object arg)
    {
        // Subtracting one maps code 1 to case 0. Code 1 yields the byte 1, code 2 yields null and
        // ignores arg, and codes outside 1 to 7 throw.
        switch (method - 1)
        {
            case 0:
                return (byte) 1;

            case 1:
                return null;

            case 2:
                // Null is passed for the object array, since the type declares no fields to
                // describe.
                return newMessageInfo(DefaultMarker.DEFAULT_INSTANCE, "", null);

            case 3:
                return new DefaultMarker();

            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);

            case 5:
                return DefaultMarker.DEFAULT_INSTANCE;

            case 6:
                // Reading the volatile field once, then checking it again under the class lock,
                // keeps concurrent first calls from building two parsers.
                Parser parser = PARSER;
                if (parser == null)
                {
                    synchronized (DefaultMarker.class)
                    {
                        parser = PARSER;
                        if (parser == null)
                        {
                            parser = new DefaultInstanceBasedParser(DefaultMarker.DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;

            default:
                throw new UnsupportedOperationException();
        }
    }

    private DefaultMarker()
    {
    }

    /**
     * Declared before the static block, so registration receives a constructed instance rather
     * than null.
     */
    public static final DefaultMarker DEFAULT_INSTANCE = new DefaultMarker();

    static
    {
        registerDefaultInstance(DefaultMarker.class, DEFAULT_INSTANCE);
    }
}
