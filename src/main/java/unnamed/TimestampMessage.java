/*
 * Defines a message type with an int and a long timestampMillis. dynamicMethod answers the
 * runtime's one-based codes from one default instance registered at load, with a two-entry object
 * array for message info and a parser created once and then reused.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class TimestampMessage extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    public int sequence;

    private static volatile Parser PARSER;

    public long timestampMillis;

    // Serves the message runtime's operations, selected by code.
    @Override
    protected final Object dynamicMethod(int method, Object arg)
    {
        // Subtracting one maps code 1 to case 0, which yields the byte 1, and code 6 to case 5,
        // which yields the default instance. Anything outside 1 to 7 throws.
        switch (method - 1)
        {
            case 0:
                return (byte) 1;

            case 1:
                return null;

            case 2:
                // Two entries, one for each of the two instance fields.
                Object[] objects = new Object[] { "", "" };
                return newMessageInfo(TimestampMessage.DEFAULT_INSTANCE, "", objects);

            case 3:
                return new TimestampMessage();

            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);

            case 5:
                return TimestampMessage.DEFAULT_INSTANCE;

            case 6:
                // Double-checked locking on the class keeps concurrent first calls from storing
                // more than one parser in the volatile field.
                Parser parser = PARSER;
                if (parser == null)
                {
                    synchronized (TimestampMessage.class)
                    {
                        parser = PARSER;
                        if (parser == null)
                        {
                            parser = new DefaultInstanceBasedParser(TimestampMessage.DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;

            default:
                throw new UnsupportedOperationException();
        }
    }

    /**
     * Private and empty, so both fields start at zero.
     */
    private TimestampMessage()
    {
    }

    /**
     * Declared before the static block, so the instance exists when it is registered.
     */
    public static final TimestampMessage DEFAULT_INSTANCE = new TimestampMessage();

    static
    {
        registerDefaultInstance(TimestampMessage.class, DEFAULT_INSTANCE);
    }
}
