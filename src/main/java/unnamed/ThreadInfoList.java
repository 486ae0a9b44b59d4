/*
 * A message that wraps one repeated list of ThreadInfo messages, with ThreadInfo named as the
 * element class in its message info. The list starts empty. setThread makes it mutable on demand
 * and then overwrites one entry by index. The remaining operations follow the shared dynamicMethod
 * dispatch with a lazily created parser.
 */
package unnamed;

import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ThreadInfoList extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public static final ThreadInfoList DEFAULT_INSTANCE = new ThreadInfoList();
    public int bitField0;
    public ProtobufList threads;

    private ThreadInfoList() {
        // The list starts empty and non-null. setThread checks isModifiable before it writes.
        this.threads = emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        ThreadInfoList raw;
        // 1: memoized init state, 2: set it, 3: message info, 4: new instance, 5: new builder, 6: default instance, 7: parser
        switch (method - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            case 2:
                // ThreadInfo is the element class of threads, which matches the cast in setThread.
                Object[] objects = new Object[]{"", "", ThreadInfo.class};
                raw = DEFAULT_INSTANCE;
                return newMessageInfo(raw, "", objects);
            case 3:
                return new ThreadInfoList();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                Parser result = parser;
                if (parser == null) {
                    synchronized (ThreadInfoList.class) {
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

    /**
     * Overwrites the entry at index i with the built ThreadInfo instead of appending. i must
     * already be a valid index, for example 0..2 for a list of three, or List.set throws
     * IndexOutOfBoundsException.
     */
    public static void setThread(ThreadInfoList threadInfoList, int i, ProtoBuilder protoBuilder) {
        if (!threadInfoList.threads.isModifiable()) {
            ProtobufList protoList = threadInfoList.threads;
            int size = protoList.size();
            // Same growth rule as PerfSessionSummary.addItem: 10 for an empty list, otherwise
            // twice the size. The copy is installed before set runs, so an invalid index still
            // leaves the field pointing at the new mutable copy.
            threadInfoList.threads = protoList.mutableCopyWithCapacity(size == 0 ? 10 : size << 1);
        }
        // A builder whose result is not a ThreadInfo throws ClassCastException here, and the
        // existing entry is left in place.
        threadInfoList.threads.set(i, (ThreadInfo) protoBuilder.build());
    }

    static {
        // Runs after the DEFAULT_INSTANCE field initializer.
        registerDefaultInstance(ThreadInfoList.class, DEFAULT_INSTANCE);
    }
}
