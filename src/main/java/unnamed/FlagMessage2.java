/*
 * Defines a message type with an int and a boolean field. The default instance is built and
 * registered at class load, and dynamicMethod answers the runtime's one-based codes from it, with
 * a two-entry object array for message info and a parser that is created once.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class FlagMessage2 extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    public int sequence;

    private static volatile Parser PARSER;

    public boolean enabled;

    /**
     * Private, and it sets nothing, so fields start at zero and false.
     */
    private FlagMessage2()
    {
    }

    public static final FlagMessage2 DEFAULT_INSTANCE = new FlagMessage2();

    static
    {
        // Sees the default field already set, because it follows that field in text order.
        registerDefaultInstance(FlagMessage2.class, DEFAULT_INSTANCE);
    }

    // Serves the message runtime's operations, selected by code.
    @Override
    protected final Object dynamicMethod(int method, Object arg)
    {
        // For example, code 3 gives case 2, the message-info case, and code 0 gives minus one,
        // which throws.
        switch (method - 1)
        {
            case 0:
                return (byte) 1;

            case 1:
                return null;

            case 2:
                // Two entries, as many as the class has instance fields.
                Object[] objects = new Object[] { "", "" };
                return newMessageInfo(FlagMessage2.DEFAULT_INSTANCE, "", objects);

            case 3:
                return new FlagMessage2();

            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);

            case 5:
                return FlagMessage2.DEFAULT_INSTANCE;

            case 6:
                // Double-checked locking: a parser is built only if the volatile field still reads
                // null inside the synchronized block.
                Parser parser = PARSER;
                if (parser == null)
                {
                    synchronized (FlagMessage2.class)
                    {
                        parser = PARSER;
                        if (parser == null)
                        {
                            parser = new DefaultInstanceBasedParser(FlagMessage2.DEFAULT_INSTANCE);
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
