/*
 * Defines a lite protobuf message carrying one repeated long list, items. The static block
 * constructs and registers the default instance; dynamicMethod reuses it for message info, builder
 * and parser creation, and returns a fresh instance for selector 4.
 */
package unnamed;

import com.google.protobuf.Internal.LongList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ItemList extends GeneratedMessageLite implements MessageLiteOrBuilder {
    /**
     * Null until first needed; volatile so the lock-free check in dynamicMethod reads a fully
     * built parser.
     */
    private static volatile Parser PARSER;

    public static final ItemList DEFAULT_INSTANCE;
    /**
     * Assigned from emptyLongList() in the constructor, so it is already set on the default
     * instance when it is registered.
     */
    public LongList items;

    // Dispatches the generated-message operations selected by index.
    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        Object result;
        // The selector is 1-based: 4 maps to case 3 and a new instance, 7 maps to case 6 and the
        // parser.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{""});
            case 3:
                return new ItemList();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                result = PARSER;
                if (result == null) {
                    // Double-checked locking: the second read inside the lock prevents two threads
                    // from each creating a parser.
                    synchronized (ItemList.class) {
                        result = PARSER;
                        if (result == null) {
                            DefaultInstanceBasedParser newParser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = newParser;
                            result = newParser;
                        }
                    }
                }
                return result;
            default:
                throw new UnsupportedOperationException();
        }
    }

    private ItemList() {
        this.items = emptyLongList();
    }

    static {
        DEFAULT_INSTANCE = new ItemList();
        registerDefaultInstance(ItemList.class, DEFAULT_INSTANCE);
    }
}
