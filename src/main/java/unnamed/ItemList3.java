/*
 * A message holding one repeated field, items, which starts as an empty list in every new
 * instance. dynamicMethod hands the base class the message description, new instances, builders
 * based on the registered default, and a parser that is built once and cached in a volatile
 * static.
 */
package unnamed;

import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ItemList3 extends GeneratedMessageLite
    implements MessageLiteOrBuilder
{
    public static final ItemList3 DEFAULT_INSTANCE = new ItemList3();
    private static volatile Parser PARSER;
    public ProtobufList items;

    static
    {
        registerDefaultInstance(ItemList3.class, DEFAULT_INSTANCE);
    }

    /**
     * Setting items here means a freshly created message, including DEFAULT_INSTANCE, holds an
     * empty list rather than null.
     */
    private ItemList3()
    {
        this.items = emptyProtobufList();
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
            // The ItemList2 class is passed along with the description, so the base class can be
            // told which message class the list entries relate to.
            Object objects[] = {
                "", ItemList2.class
            };
            return newMessageInfo(DEFAULT_INSTANCE, "", objects);

        case 3: // '\003'
            return new ItemList3();

        case 4: // '\004'
            return new ProtoBuilder(DEFAULT_INSTANCE);

        case 5: // '\005'
            return DEFAULT_INSTANCE;

        case 6: // '\006'
            // The re-check of PARSER inside the lock handles two threads that both saw null: only
            // the first one in creates the parser.
            Parser parser = PARSER;
            if (parser == null)
                synchronized (ItemList3.class)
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
