/*
 * A message with a repeated int list of samples and a single usedBytes int, with presence bits in
 * bitField0. PerfSessionSummary names this class among the element classes of its lists.
 * dynamicMethod dispatches the base class's operations, and the single DEFAULT_INSTANCE backs
 * builders, message info and the parser.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class MemoryUsage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public static final MemoryUsage DEFAULT_INSTANCE = new MemoryUsage();
    public int bitField0;
    public com.google.protobuf.Internal.IntList samples;
    public int usedBytes;

    private MemoryUsage() {
        // The list starts from emptyIntList, so it is never null on a new instance.
        this.samples = emptyIntList();
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        MemoryUsage raw;
        // 1: memoized init state, 2: set it, 3: message info, 4: new instance, 5: new builder, 6: default instance, 7: parser
        switch (method - 1) {
            case 0:
                // The initialized answer is fixed at 1 and case 1 stores nothing.
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            case 2:
                Object[] objects = new Object[]{"", "", ""};
                raw = DEFAULT_INSTANCE;
                return newMessageInfo(raw, "", objects);
            case 3:
                return new MemoryUsage();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                Parser result = parser;
                if (parser == null) {
                    // Racing first callers serialize on the class lock, and only the first one to
                    // find PARSER still null creates it.
                    synchronized (MemoryUsage.class) {
                        Parser current = PARSER;
                        result = current;
                        if (current == null) {
                            result = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = result;
                        }
                    }
                }
                return result;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        // Static initializers run in order, so DEFAULT_INSTANCE is already set here.
        registerDefaultInstance(MemoryUsage.class, DEFAULT_INSTANCE);
    }
}
