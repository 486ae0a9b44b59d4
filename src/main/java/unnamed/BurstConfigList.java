/*
 * Defines a protobuf-lite message whose one data field, items, is a protobuf list, and whose
 * message info names BurstConfig as its only class. The base class calls dynamicMethod with an
 * operation index. The switch on method - 1 maps indexes 1 through 7 to, in order: reading the
 * memoized initialization byte, storing that byte, message info, a new instance, a builder over
 * DEFAULT_INSTANCE, DEFAULT_INSTANCE itself, and the shared parser. Any other index throws.
 */
package unnamed;

import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class BurstConfigList extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final BurstConfigList DEFAULT_INSTANCE;
    private static volatile Parser PARSER = null;
    private byte memoizedIsInitialized = 2;
    /**
     * Begins as the list emptyProtobufList returns, so a freshly made message starts with a
     * non-null list.
     */
    public ProtobufList items = emptyProtobufList();

    // Generated-message operations, selected by the base class through the operation index.
    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        Object result;
        byte zero = 0;
        switch (method - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                boolean hasArg = arg != null;
                result = null;
                this.memoizedIsInitialized = (byte) (hasArg ? 1 : 0);
                break;
            case 2:
                Object[] objects = {"", BurstConfig.class};
                result = newMessageInfo(DEFAULT_INSTANCE, "", objects);
                break;
            case 3:
                result = new BurstConfigList();
                break;
            case 4:
                result = new ProtoBuilder(DEFAULT_INSTANCE);
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                Parser parser = PARSER;
                result = parser;
                if (parser != null) {
                    break;
                }
                // Only the first caller to find PARSER null builds one; the re-read inside the
                // lock stops a thread that waited here from replacing a parser another thread
                // already stored.
                synchronized (BurstConfigList.class) {
                    Parser current = PARSER;
                    result = current;
                    if (current == null) {
                        PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        result = PARSER;
                    }
                }
                break;
            default:
                throw new UnsupportedOperationException();
        }
        return result;
    }

    static {
        BurstConfigList instance = new BurstConfigList();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(BurstConfigList.class, DEFAULT_INSTANCE);
    }

    private BurstConfigList() {
    }
}
