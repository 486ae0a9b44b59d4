/*
 * Defines a message type with a byte payload, an int and a string, and answers the runtime's
 * operation codes in dynamicMethod. Static setup creates one shared default instance and registers
 * it. The builder and the parser both start from that instance, and the parser is built once on
 * first request and then reused. The private constructor means new instances come only from the
 * default field or from the new-instance case.
 */
package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class BytesMessage extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    public ByteString payload = ByteString.EMPTY;

    private static volatile Parser PARSER;

    public int count;
    public String label;

    // Serves the message runtime's operations, selected by code.
    @Override
    protected final Object dynamicMethod(int method, Object arg)
    {
        // Codes are one-based: method 7 becomes case 6 and returns the parser, and any code
        // outside 1 to 7 throws.
        switch (method - 1)
        {
            case 0:
                return (byte) 1;

            case 1:
                return null;

            case 2:
                // The array has three entries, as many as this class has instance fields, and it
                // is handed to the runtime with the default instance.
                Object[] objects = new Object[] {"", "", ""};
                return newMessageInfo(BytesMessage.DEFAULT_INSTANCE, "", objects);

            case 3:
                return new BytesMessage();

            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);

            case 5:
                return BytesMessage.DEFAULT_INSTANCE;

            case 6:
                // The volatile field is read once into a local and checked again under the class
                // lock, so threads racing on first use still share one parser.
                Parser parser = PARSER;
                if (parser == null)
                {
                    synchronized (BytesMessage.class)
                    {
                        parser = PARSER;
                        if (parser == null)
                        {
                            parser = new DefaultInstanceBasedParser(BytesMessage.DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;

            default:
                throw new UnsupportedOperationException();
        }
    }

    private BytesMessage()
    {
        payload = ByteString.EMPTY;
        // Together with the payload reset, this makes a fresh instance start with a non-null
        // string and empty bytes.
        label = "";
    }

    /**
     * Keep this above the static block: static initializers run in text order, so moving the field
     * below it would register null.
     */
    public static final BytesMessage DEFAULT_INSTANCE = new BytesMessage();

    static
    {
        registerDefaultInstance(BytesMessage.class, DEFAULT_INSTANCE);
    }
}
