/*
 * A protobuf lite message with no declared fields. It answers the numbered message operations in
 * dynamicMethod and registers a shared default instance when the class loads.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class MomentMetadata3 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final MomentMetadata3 DEFAULT_INSTANCE = new MomentMetadata3();
    /**
     * Filled on the first parser request; volatile makes the finished parser visible to every
     * thread.
     */
    private static volatile Parser PARSER;

    static {
        registerDefaultInstance(MomentMetadata3.class, DEFAULT_INSTANCE);
    }

    private MomentMetadata3() {
    }

    @Override
    protected final Object dynamicMethod(int operation, Object content) {
        // Operation numbers start at 1; case 3 creates a new empty instance, and numbers outside 1
        // to 7 throw UnsupportedOperationException.
        switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // null stands where messages with fields pass their object array.
                return newMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new MomentMetadata3();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    // The check repeated under the lock keeps racing first callers from creating
                    // two parsers.
                    synchronized (MomentMetadata3.class) {
                        parser = PARSER;
                        if (parser == null) {
                            DefaultInstanceBasedParser newParser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            parser = newParser;
                            PARSER = newParser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
