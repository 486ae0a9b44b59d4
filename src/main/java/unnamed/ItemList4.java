/*
 * Holds a list of ItemList5 messages, starting from an empty list and growing through addItems.
 * addItems builds an element from a ProtoBuilder and appends it, first swapping in a mutable copy
 * whenever the current list cannot be modified. The rest of the class follows the numbered
 * dynamicMethod dispatch shared by these messages, with DEFAULT_INSTANCE created in the static
 * block.
 */
package unnamed;

import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ItemList4 extends GeneratedMessageLite
    implements MessageLiteOrBuilder
{

    /**
     * Starts with an empty list rather than null. addItems relies on this because it calls
     * isModifiable and size on the list without a null check.
     */
    private ItemList4()
    {
        items = emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj)
    {
        Object obj1;
        switch(i - 1)
        {
        case 0:
            return Byte.valueOf((byte)1);

        case 1:
            return null;

        case 2:
            // Besides strings, the descriptor array names ItemList5, the same type addItems casts
            // its elements to.
            Object aobj[] = {
                "", "", ItemList5.class
            };
            ItemList4 defaultinstance = DEFAULT_INSTANCE;
            return newMessageInfo(defaultinstance, "", aobj);

        case 3:
            return new ItemList4();

        case 4:
            return new ProtoBuilder(DEFAULT_INSTANCE);

        case 5:
            return DEFAULT_INSTANCE;

        case 6:
            // Publishes a single parser through the volatile field, re-checking under the class
            // lock so concurrent first calls agree on one instance.
            obj1 = PARSER;
            if(obj1 == null)
            {
                synchronized(ItemList4.class)
                {
                    obj1 = PARSER;
                    if(obj1 == null)
                    {
                        DefaultInstanceBasedParser parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        obj1 = parser;
                        PARSER = parser;
                    }
                }
            }
            return obj1;

        default:
            throw new UnsupportedOperationException();
        }
    }

    /**
     * Appends one built element to the given message's list. If the list is read-only, it is first
     * replaced by a mutable copy with double its size as capacity, or 10 when it is empty: a size
     * of 3 gives capacity 6, a size of 0 gives 10. The cast throws ClassCastException if the
     * builder produces anything other than an ItemList5.
     */
    public static void addItems(ItemList4 itemlist4, ProtoBuilder protobuilder)
    {
        ItemList4 itemlist41 = itemlist4;
        if(!itemlist41.items.isModifiable())
        {
            ProtobufList protolist = itemlist41.items;
            int i = protolist.size();
            // Replaces the field with the copy, so the old read-only list, which may be shared, is
            // never changed.
            itemlist41.items = protolist.mutableCopyWithCapacity(i != 0 ? i << 1 : 10);
        }
        itemlist41.items.add((ItemList5)(GeneratedMessageLite)protobuilder.build());
    }

    public static final ItemList4 DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField;
    public ProtobufList items;

    static 
    {
        // Runs once at class initialization, so DEFAULT_INSTANCE is ready before any builder or
        // parser is made from it.
        ItemList4 itemlist4 = new ItemList4();
        DEFAULT_INSTANCE = itemlist4;
        registerDefaultInstance(ItemList4.class, itemlist4);
    }
}
