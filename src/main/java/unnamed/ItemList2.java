/*
 * Defines a protobuf-lite message that holds a 64-bit deadline, an int flags value and a list of
 * ints. Its dynamicMethod serves message info, instances, builders, the default instance and a
 * cached parser. The fields are public and have no accessors in this class.
 */
package unnamed;

import com.google.protobuf.Internal.IntList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ItemList2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ItemList2 DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public long deadline_;
    public int flags_;
    /**
     * Initialised from emptyIntList at construction, so the default instance and every new
     * instance start out holding that list rather than an unset field.
     */
    public IntList items_ = emptyIntList();

    private ItemList2() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 2: // message info
                // The object array has three entries, matching the three instance fields declared
                // above.
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3: // new mutable instance
                return new ItemList2();
            case 4: // new builder
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5: // default instance
                return DEFAULT_INSTANCE;
            case 6: // parser, created lazily
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ItemList2.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case 0: // memoized is-initialized
                return Byte.valueOf((byte) 1);
            case 1: // set memoized is-initialized
                return null;
        }
        throw new UnsupportedOperationException();
    }

    static {
        ItemList2 itemList2 = new ItemList2();
        DEFAULT_INSTANCE = itemList2;
        registerDefaultInstance(ItemList2.class, itemList2);
    }
}
