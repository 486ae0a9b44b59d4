/*
 * Defines a message type carrying an int and a raw status number. getStatus maps that number onto
 * ResponseStatus, with a fallback constant. dynamicMethod serves the runtime's one-based codes
 * from one default instance registered at load, passing ResponseStatus's verifier in the message
 * info and building the parser once.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class StatusCodeMessage extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    public int sequence;

    private static volatile Parser PARSER;

    public int statusCode;

    public final ResponseStatus getStatus()
    {
        // forNumber is given the raw number exactly as stored, without any range check here.
        ResponseStatus result = ResponseStatus.forNumber(this.statusCode);
        // A null lookup becomes GENERIC_RESPONSE_STATUS_UNKNOWN, so callers can switch on the
        // result without a null check.
        return result == null ? ResponseStatus.GENERIC_RESPONSE_STATUS_UNKNOWN : result;
    }

    // Serves the message runtime's operations, selected by code.
    @Override
    protected final Object dynamicMethod(int method, Object arg)
    {
        // For example, code 7 gives case 6 and returns the parser, while code 9 gives 8 and
        // throws.
        switch (method - 1)
        {
            case 0:
                return (byte) 1;

            case 1:
                return null;

            case 2:
                // The verifier sits after the two field entries in the array.
                Object[] objects = new Object[] { "", "", ResponseStatus.getVerifier() };
                return newMessageInfo(StatusCodeMessage.DEFAULT_INSTANCE, "", objects);

            case 3:
                return new StatusCodeMessage();

            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);

            case 5:
                return StatusCodeMessage.DEFAULT_INSTANCE;

            case 6:
                // Only when the volatile read is null does a thread lock and recheck, so at most
                // one parser is built.
                Parser parser = PARSER;
                if (parser == null)
                {
                    synchronized (StatusCodeMessage.class)
                    {
                        parser = PARSER;
                        if (parser == null)
                        {
                            parser = new DefaultInstanceBasedParser(StatusCodeMessage.DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;

            default:
                throw new UnsupportedOperationException();
        }
    }

    private StatusCodeMessage()
    {
    }

    /**
     * Placed ahead of the registration block so that block sees a constructed instance.
     */
    public static final StatusCodeMessage DEFAULT_INSTANCE = new StatusCodeMessage();

    static
    {
        registerDefaultInstance(StatusCodeMessage.class, DEFAULT_INSTANCE);
    }
}
