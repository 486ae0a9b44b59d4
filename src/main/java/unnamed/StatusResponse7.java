/*
 * A message that carries a response status as a raw integer together with a bit field. getStatus
 * turns the stored integer into a ResponseStatus constant and substitutes a fixed fallback when no
 * constant matches. dynamicMethod supplies the base class with the description, which includes the
 * ResponseStatus verifier, along with new instances, builders and a cached parser.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class StatusResponse7 extends GeneratedMessageLite
    implements MessageLiteOrBuilder
{
    public static final StatusResponse7 DEFAULT_INSTANCE = new StatusResponse7();
    private static volatile Parser PARSER;
    public int bitField0;
    /**
     * Held as a plain int rather than an enum, so a number with no matching ResponseStatus
     * constant is kept as it is; only getStatus interprets it.
     */
    public int statusCode;

    static
    {
        registerDefaultInstance(StatusResponse7.class, DEFAULT_INSTANCE);
    }

    private StatusResponse7()
    {
    }

    /**
     * A code without a matching constant, which makes forNumber return null, comes back as
     * GENERIC_RESPONSE_STATUS_UNKNOWN. Callers of this method therefore never need a null check.
     */
    public final ResponseStatus getStatus()
    {
        ResponseStatus responsestatus = ResponseStatus.forNumber(this.statusCode);
        if (responsestatus == null)
            responsestatus = ResponseStatus.GENERIC_RESPONSE_STATUS_UNKNOWN;
        return responsestatus;
    }

    @Override
    protected final Object dynamicMethod(int methodId, Object arg)
    {
        // Generated-message operations selected by methodId
        switch (methodId - 1)
        {
        default:
            throw new UnsupportedOperationException();

        case 0: // '\0'
            return Byte.valueOf((byte)1);

        case 1: // '\001'
            return null;

        case 2: // '\002'
            // The verifier from ResponseStatus is passed along with the description, giving the
            // base class a way to test numbers against that enum.
            Object objects[] = {
                "", "", ResponseStatus.getVerifier()
            };
            return newMessageInfo(DEFAULT_INSTANCE, "", objects);

        case 3: // '\003'
            return new StatusResponse7();

        case 4: // '\004'
            return new ProtoBuilder(DEFAULT_INSTANCE);

        case 5: // '\005'
            return DEFAULT_INSTANCE;

        case 6: // '\006'
            Parser parser = PARSER;
            if (parser == null)
                synchronized (StatusResponse7.class)
                {
                    parser = PARSER;
                    if (parser == null)
                    {
                        parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        PARSER = parser;
                    }
                }
            return parser;
        }
    }

}
