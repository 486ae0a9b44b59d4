/*
 * Defines a message type with an int and a stored status number. The default instance is created
 * and registered first, dynamicMethod serves the runtime's one-based codes with a verifier-bearing
 * object array and a lazily built parser, and getStatus maps the number to ResponseStatus with a
 * fallback.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class StatusUpdate extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    public int sequence;

    private static volatile Parser PARSER;

    public int statusCode;

    /**
     * Private and empty, so new instances start with both ints at zero.
     */
    private StatusUpdate()
    {
    }

    public static final StatusUpdate DEFAULT_INSTANCE = new StatusUpdate();

    static
    {
        // The field above is already assigned when this runs, because static initializers follow
        // text order.
        registerDefaultInstance(StatusUpdate.class, DEFAULT_INSTANCE);
    }

    // Serves the message runtime's operations, selected by code.
    @Override
    protected final Object dynamicMethod(int method, Object arg)
    {
        // Code 2 maps to case 1 and returns null without reading arg. Codes outside 1 to 7 throw.
        switch (method - 1)
        {
            case 0:
                return (byte) 1;

            case 1:
                return null;

            case 2:
                // ResponseStatus's verifier follows the two field entries.
                Object[] objects = new Object[] { "", "", ResponseStatus.getVerifier() };
                return newMessageInfo(StatusUpdate.DEFAULT_INSTANCE, "", objects);

            case 3:
                return new StatusUpdate();

            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);

            case 5:
                return StatusUpdate.DEFAULT_INSTANCE;

            case 6:
                // Qualifying the name with the class changes nothing: it is the same volatile
                // static, read once and then rechecked under the lock.
                Parser parser = StatusUpdate.PARSER;
                if (parser == null)
                {
                    synchronized (StatusUpdate.class)
                    {
                        parser = StatusUpdate.PARSER;
                        if (parser == null)
                        {
                            parser = new DefaultInstanceBasedParser(StatusUpdate.DEFAULT_INSTANCE);
                            StatusUpdate.PARSER = parser;
                        }
                    }
                }
                return parser;

            default:
                throw new UnsupportedOperationException();
        }
    }

    public final ResponseStatus getStatus()
    {
        // The stored number is looked up as is, with no range check before forNumber.
        ResponseStatus result = ResponseStatus.forNumber(this.statusCode);
        // A null lookup result is replaced by GENERIC_RESPONSE_STATUS_UNKNOWN, so a number with no
        // matching constant still yields a status.
        return result == null ? ResponseStatus.GENERIC_RESPONSE_STATUS_UNKNOWN : result;
    }
}
