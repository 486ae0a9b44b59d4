/*
 * Defines a message type carrying an int, a byte payload and a timeoutMillis int. dynamicMethod
 * serves the runtime's one-based codes from one default instance registered at class load. The
 * message info uses a three-entry array, and the parser is built on first request and shared
 * afterwards.
 */
package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class TimedRequest extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    public int sequence;

    public ByteString payload = ByteString.EMPTY;

    private static volatile Parser PARSER;

    public int timeoutMillis;

    // Serves the message runtime's operations, selected by code.
    @Override
    protected final Object dynamicMethod(int method, Object arg)
    {
        // For example, code 7 gives case 6, the parser, and code 0 gives minus one, which throws.
        switch (method - 1)
        {
            case 0:
                return (byte) 1;

            case 1:
                return null;

            case 2:
                // Three entries, as many as the instance fields.
                Object[] objects = new Object[] { "", "", "" };
                return newMessageInfo(TimedRequest.DEFAULT_INSTANCE, "", objects);

            case 3:
                return new TimedRequest();

            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);

            case 5:
                return TimedRequest.DEFAULT_INSTANCE;

            case 6:
                // The volatile field is read once, and creation happens only if it is still null
                // under the class lock, so one parser is shared.
                Parser parser = PARSER;
                if (parser == null)
                {
                    synchronized (TimedRequest.class)
                    {
                        parser = PARSER;
                        if (parser == null)
                        {
                            parser = new DefaultInstanceBasedParser(TimedRequest.DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;

            default:
                throw new UnsupportedOperationException();
        }
    }

    private TimedRequest()
    {
        // Repeats the field initializer, so the payload starts as empty bytes rather than null.
        payload = ByteString.EMPTY;
    }

    /**
     * Must stay above the static block, or registration would receive null.
     */
    public static final TimedRequest DEFAULT_INSTANCE = new TimedRequest();

    static
    {
        registerDefaultInstance(TimedRequest.class, DEFAULT_INSTANCE);
    }
}
