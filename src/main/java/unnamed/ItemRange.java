/*
 * Holds a start index and an end index as a protobuf-lite message; UserClustersRequest collects
 * these in its clusters list. No initialization flag is kept, so operation 1 always reports 1 and
 * operation 2 returns null. The default instance is registered at class load, and the parser is
 * built once on demand.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ItemRange extends GeneratedMessageLite implements MessageLiteOrBuilder {

    public static final ItemRange defaultInstance = new ItemRange();
    private static volatile Parser PARSER = null;
    public int startIndex;
    public int endIndex;

    static {
        registerDefaultInstance(ItemRange.class, defaultInstance);
    }

    private ItemRange() {
    }

    @Override
    protected final Object dynamicMethod(int operation, Object arg) {
        // operation codes 1-7: read/set init state, field table, new instance, builder, default instance, parser
        switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // A two-entry field table, passed with the default instance to build the message
                // info.
                return newMessageInfo(defaultInstance, "", new Object[]{"", ""});
            case 3:
                return new ItemRange();
            case 4:
                return new ProtoBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                // Lock-free fast path; the synchronized recheck below handles the first call.
                Parser parser = PARSER;
                if (parser != null) {
                    return parser;
                }
                synchronized (ItemRange.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new DefaultInstanceBasedParser(defaultInstance);
                        PARSER = parser;
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
