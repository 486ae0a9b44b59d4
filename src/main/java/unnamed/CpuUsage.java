/*
 * A message holding a repeated int list coreLoads and a single int usagePercent, with presence
 * bits in bitField0. dynamicMethod dispatches the base class's operation numbers. The shared
 * DEFAULT_INSTANCE backs builders, message info and the lazily created parser. PerfSessionSummary
 * lists this class among the element classes in its message info.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class CpuUsage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public static final CpuUsage DEFAULT_INSTANCE = new CpuUsage();
    public int bitField0;
    public com.google.protobuf.Internal.IntList coreLoads;
    public int usagePercent;

    private CpuUsage() {
        // The list field starts from emptyIntList so it is never null on a new instance.
        this.coreLoads = emptyIntList();
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        CpuUsage raw;
        // 1: memoized init state, 2: set it, 3: message info, 4: new instance, 5: new builder, 6: default instance, 7: parser
        switch (method - 1) {
            case 0:
                // This type has no memoized flag, so the initialized answer is fixed at 1 and case
                // 1 ignores its argument.
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            case 2:
                Object[] objects = new Object[]{"", "", ""};
                raw = DEFAULT_INSTANCE;
                return newMessageInfo(raw, "", objects);
            case 3:
                return new CpuUsage();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                Parser result = parser;
                if (parser == null) {
                    // Only the first caller that finds PARSER null under the lock creates it; any
                    // later caller reuses the volatile value.
                    synchronized (CpuUsage.class) {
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
        // Registration follows the DEFAULT_INSTANCE initializer in textual order, so it sees a
        // constructed object.
        registerDefaultInstance(CpuUsage.class, DEFAULT_INSTANCE);
    }
}
