/*
 * Defines a fieldless message type that is registered with one default instance. dynamicMethod
 * serves the runtime's one-based codes, and unlike the similar classes it passes an empty object
 * array, not null, when building message info. The parser is created lazily and shared.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class EmptyNotice2 extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    private static volatile Parser PARSER;

    /**
     * Private, so creation goes only through the default field and dynamicMethod.
     */
    private EmptyNotice2()
    {
    }

    public static final EmptyNotice2 DEFAULT_INSTANCE = new EmptyNotice2();

    static
    {
        // Relies on the field above being assigned first, which text order guarantees.
        registerDefaultInstance(EmptyNotice2.class, DEFAULT_INSTANCE);
    }

    // Serves the message runtime's operations, selected by code.
    @Override
    protected final Object dynamicMethod(int method, Object arg)
    {
        // Subtracting one turns code 3 into case 2, the message-info case. Codes below 1 or above
        // 7 fall to the default branch and throw.
        switch (method - 1)
        {
            case 0:
                return (byte) 1;

            case 1:
                return null;

            case 2:
                // A zero-length array rather than null, so the runtime receives a real array with
                // no entries.
                Object[] objects = new Object[0];
                return newMessageInfo(EmptyNotice2.DEFAULT_INSTANCE, "", objects);

            case 3:
                return new EmptyNotice2();

            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);

            case 5:
                return EmptyNotice2.DEFAULT_INSTANCE;

            case 6:
                // The lazy parser is guarded by double-checked locking on the class and published
                // through the volatile field.
                Parser parser = PARSER;
                if (parser == null)
                {
                    synchronized (EmptyNotice2.class)
                    {
                        parser = PARSER;
                        if (parser == null)
                        {
                            parser = new DefaultInstanceBasedParser(EmptyNotice2.DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;

            default:
                throw new UnsupportedOperationException();
        }
    }
}
