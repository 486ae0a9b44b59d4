/*
 * A message type with no fields of its own. One shared default instance is built and registered
 * when the class loads. dynamicMethod then answers the base class's requests for that instance, a
 * fresh instance, a builder and a parser that is created on first use and cached.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class EmptyNotice3 extends GeneratedMessageLite
    implements MessageLiteOrBuilder
{
    public static final EmptyNotice3 DEFAULT_INSTANCE = new EmptyNotice3();
    private static volatile Parser PARSER;

    static
    {
        registerDefaultInstance(EmptyNotice3.class, DEFAULT_INSTANCE);
    }

    private EmptyNotice3()
    {
    }

    /**
     * Subtracting one maps ids 1 through 7 onto cases 0 to 6; any other id, including 0, falls to
     * default and throws.
     */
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
            return newMessageInfo(DEFAULT_INSTANCE, "", null);

        case 3: // '\003'
            return new EmptyNotice3();

        case 4: // '\004'
            return new ProtoBuilder(DEFAULT_INSTANCE);

        case 5: // '\005'
            return DEFAULT_INSTANCE;

        case 6: // '\006'
            Parser parser = PARSER;
            // The volatile read skips the lock once PARSER is set; the second read inside the lock
            // stops two racing threads from each installing their own parser.
            if (parser == null)
                synchronized (EmptyNotice3.class)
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
