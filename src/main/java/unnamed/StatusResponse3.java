/*
 * Defines a message type with an int, a stored status number and a retryCount. getStatus maps the
 * status number onto ResponseStatus with a fallback. dynamicMethod answers the runtime's one-based
 * codes from one registered default instance, supplies a four-entry array with ResponseStatus's
 * verifier for the message info, and caches one parser.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class StatusResponse3 extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    public int sequence;

    private static volatile Parser PARSER;

    public int statusCode;
    public int retryCount;

    public final ResponseStatus getStatus()
    {
        // forNumber receives the raw stored status number, and retryCount plays no part in the
        // lookup.
        ResponseStatus result = ResponseStatus.forNumber(this.statusCode);
        // An unmatched number gives null from the lookup, and that null is turned into
        // GENERIC_RESPONSE_STATUS_UNKNOWN here.
        return result == null ? ResponseStatus.GENERIC_RESPONSE_STATUS_UNKNOWN : result;
    }

    // Serves the message runtime's operations, selected by code.
    @Override
    protected final Object dynamicMethod(int method, Object arg)
    {
        // Code 4 maps to case 3 and returns a new instance with every field at zero. Codes outside
        // 1 to 7 throw.
        switch (method - 1)
        {
            case 0:
                return (byte) 1;

            case 1:
                return null;

            case 2:
                // The verifier sits third, after two entries and before a final fourth entry,
                // matching this class's three instance fields plus one verifier.
                Object[] objects = new Object[] { "", "", ResponseStatus.getVerifier(), "" };
                return newMessageInfo(StatusResponse3.DEFAULT_INSTANCE, "", objects);

            case 3:
                return new StatusResponse3();

            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);

            case 5:
                return StatusResponse3.DEFAULT_INSTANCE;

            case 6:
                // Double-checked creation: a parser is stored only if the field is still null
                // after the class lock is taken.
                Parser parser = PARSER;
                if (parser == null)
                {
                    synchronized (StatusResponse3.class)
                    {
                        parser = PARSER;
                        if (parser == null)
                        {
                            parser = new DefaultInstanceBasedParser(StatusResponse3.DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;

            default:
                throw new UnsupportedOperationException();
        }
    }

    private StatusResponse3()
    {
    }

    /**
     * Must precede the static block, which runs after it in text order.
     */
    public static final StatusResponse3 DEFAULT_INSTANCE = new StatusResponse3();

    static
    {
        registerDefaultInstance(StatusResponse3.class, DEFAULT_INSTANCE);
    }
}
