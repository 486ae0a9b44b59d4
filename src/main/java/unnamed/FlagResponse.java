/*
 * Defines a message type with an int and a boolean field, answering the runtime's one-based
 * operation codes in dynamicMethod. A single default instance, created and registered during class
 * loading, seeds the builder and the parser, and the parser is built once and then shared.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class FlagResponse extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    public int sequence;

    private static volatile Parser PARSER;

    public boolean enabled;

    // Serves the message runtime's operations, selected by code.
    @Override
    protected final Object dynamicMethod(int method, Object arg)
    {
        // One-based: code 1 becomes case 0 and returns the byte 1, and code 7 becomes case 6 and
        // returns the parser. Anything else outside that range throws.
        switch (method - 1)
        {
            case 0:
                return (byte) 1;

            case 1:
                return null;

            case 2:
                // Two entries for the two instance fields, passed with the default instance.
                Object[] objects = new Object[] { "", "" };
                return newMessageInfo(FlagResponse.DEFAULT_INSTANCE, "", objects);

            case 3:
                return new FlagResponse();

            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);

            case 5:
                return FlagResponse.DEFAULT_INSTANCE;

            case 6:
                // The local copy and the locked recheck mean that concurrent first requests still
                // leave exactly one parser in the volatile field.
                Parser parser = PARSER;
                if (parser == null)
                {
                    synchronized (FlagResponse.class)
                    {
                        parser = PARSER;
                        if (parser == null)
                        {
                            parser = new DefaultInstanceBasedParser(FlagResponse.DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;

            default:
                throw new UnsupportedOperationException();
        }
    }

    private FlagResponse()
    {
    }

    /**
     * Keep this above the static block, or registration would see null.
     */
    public static final FlagResponse DEFAULT_INSTANCE = new FlagResponse();

    static
    {
        registerDefaultInstance(FlagResponse.class, DEFAULT_INSTANCE);
    }
}
