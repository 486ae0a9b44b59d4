/*
 * Defines a fieldless message type whose runtime hooks are served by dynamicMethod. One default
 * instance is created and registered at class load, and the builder, the default lookup and the
 * lazily created parser are all derived from it.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class EmptyCommand extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    private static volatile Parser PARSER;

    // Serves the message runtime's operations, selected by code.
    @Override
    protected final Object dynamicMethod(int method, Object arg)
    {
        // One-based codes: for example, code 5 becomes case 4 and returns a builder seeded with
        // the default instance, while code 0 or 8 throws.
        switch (method - 1)
        {
            case 0:
                return (byte) 1;

            case 1:
                return null;

            case 2:
                // Null takes the place of the object array because there are no fields.
                return newMessageInfo(EmptyCommand.DEFAULT_INSTANCE, "", null);

            case 3:
                return new EmptyCommand();

            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);

            case 5:
                return EmptyCommand.DEFAULT_INSTANCE;

            case 6:
                // Double-checked creation: a local copy avoids a second volatile read, and the
                // locked recheck ensures only one parser is stored.
                Parser parser = PARSER;
                if (parser == null)
                {
                    synchronized (EmptyCommand.class)
                    {
                        parser = PARSER;
                        if (parser == null)
                        {
                            parser = new DefaultInstanceBasedParser(EmptyCommand.DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;

            default:
                throw new UnsupportedOperationException();
        }
    }

    private EmptyCommand()
    {
    }

    /**
     * Must precede the static block, because Java runs static initializers in the order they are
     * written.
     */
    public static final EmptyCommand DEFAULT_INSTANCE = new EmptyCommand();

    static
    {
        registerDefaultInstance(EmptyCommand.class, DEFAULT_INSTANCE);
    }
}
