/*
 * Defines a lite protobuf message holding two repeated message lists, first and second, whose
 * message info refers to the ItemList2 and MotionMetrics classes. The static block builds and
 * registers the default instance, which dynamicMethod uses for message info, builders and the
 * lazily created parser.
 */
package unnamed;

import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class LinkedItems extends GeneratedMessageLite implements MessageLiteOrBuilder {
    /**
     * Created on the first selector-7 call and kept for the life of the class; volatile so that
     * call's result is safely visible.
     */
    private static volatile Parser PARSER;

    public static final LinkedItems DEFAULT_INSTANCE;
    /**
     * Both lists come from emptyProtobufList() in the constructor, so they are set before the
     * default instance is registered.
     */
    public ProtobufList first;
    public ProtobufList second;

    // Dispatches the generated-message operations selected by index.
    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        Object result;
        // Subtracting one lets selector 1 hit case 0; values below 1 or above 7 reach the default
        // and throw.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", ItemList2.class, "", MotionMetrics.class});
            case 3:
                return new LinkedItems();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                result = PARSER;
                if (result == null) {
                    // The inner null check under the class lock keeps concurrent first calls from
                    // creating two parsers.
                    synchronized (LinkedItems.class) {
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

    private LinkedItems() {
        this.first = emptyProtobufList();
        this.second = emptyProtobufList();
    }

    static {
        DEFAULT_INSTANCE = new LinkedItems();
        registerDefaultInstance(LinkedItems.class, DEFAULT_INSTANCE);
    }
}
