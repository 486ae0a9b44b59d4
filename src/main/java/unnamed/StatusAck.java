/*
 * Defines a message type with an int and a status number. getStatus turns the stored number into a
 * ResponseStatus, and dynamicMethod answers the runtime's one-based codes from a registered
 * default instance. The message info includes ResponseStatus's verifier, and the parser is created
 * on first use and then reused.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class StatusAck extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    public int sequence;

    private static volatile Parser PARSER;
    public int statusCode;

    public final ResponseStatus getStatus()
    {
        // forNumber looks up the raw stored number, and a null result is replaced below.
        ResponseStatus result = ResponseStatus.forNumber(this.statusCode);
        // Callers get GENERIC_RESPONSE_STATUS_UNKNOWN instead of null whenever the lookup finds no
        // match.
        return result == null ? ResponseStatus.GENERIC_RESPONSE_STATUS_UNKNOWN : result;
    }

    // Serves the message runtime's operations, selected by code.
    @Override
    protected final Object dynamicMethod(int method, Object arg)
    {
        // Code 3 maps to case 2 and builds message info. Codes below 1 or above 7 throw.
        switch (method - 1)
        {
            case 0:
                return (byte) 1;

            case 1:
                return null;

            case 2:
                // Two field entries followed by ResponseStatus's verifier, which is placed after
                // the second entry.
                Object[] objects = new Object[] { "", "", ResponseStatus.getVerifier() };
                return newMessageInfo(StatusAck.DEFAULT_INSTANCE, "", objects);

            case 3:
                return new StatusAck();

            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);

            case 5:
                return StatusAck.DEFAULT_INSTANCE;

            case 6:
                // Double-checked lazy creation guarded by the class lock, with the volatile field
                // publishing the result.
                Parser parser = PARSER;
                if (parser == null)
                {
                    synchronized (StatusAck.class)
                    {
                        parser = PARSER;
                        if (parser == null)
                        {
                            parser = new DefaultInstanceBasedParser(StatusAck.DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;

            default:
                throw new UnsupportedOperationException();
        }
    }

    private StatusAck()
    {
    }

    /**
     * Must come before the static block, since static initialization runs in text order.
     */
    public static final StatusAck DEFAULT_INSTANCE = new StatusAck();

    static
    {
        registerDefaultInstance(StatusAck.class, DEFAULT_INSTANCE);
    }
}
