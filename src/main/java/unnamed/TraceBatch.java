/*
 * Holds a list of TraceEvent messages with a start time, sequence number and presence flags, using
 * the same numbered dispatch and lazy parser as the other messages. Its schema array carries
 * TraceEvent.class and the TraceType verifier. addTrace builds an event from a builder and writes
 * it at a given index, first swapping an unmodifiable list for a larger mutable copy.
 */
package unnamed;

import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class TraceBatch extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final TraceBatch DEFAULT_INSTANCE = new TraceBatch();
    private static volatile Parser PARSER;
    public int flags;
    public long startTime;
    public int sequence;
    public ProtobufList traces = emptyProtobufList();

    private TraceBatch() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        Object obj2 = null;
        switch (i - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
                break;
            case 2:
                Object[] objArr = new Object[]{"", "", "", TraceEvent.class, "", TraceType.getVerifier()};
                return newMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new TraceBatch();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (TraceBatch.class) {
                        parser = PARSER;
                        if (parser == null) {
                            DefaultInstanceBasedParser defaultInstanceBasedParser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = defaultInstanceBasedParser;
                            parser = defaultInstanceBasedParser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
        return obj2;
    }

    static {
        registerDefaultInstance(TraceBatch.class, DEFAULT_INSTANCE);
    }

    /**
     * Replaces the element at index i rather than appending, so i must already be in range, 0 to
     * size - 1, or set throws IndexOutOfBoundsException; the builder's build result must be a
     * TraceEvent or the cast throws.
     */
    public static void addTrace(TraceBatch traceBatch, int i, ProtoBuilder protoBuilder) {
        // switch to a larger mutable copy before writing
        if (!traceBatch.traces.isModifiable()) {
            ProtobufList protoList = traceBatch.traces;
            int size = protoList.size();
            if (size == 0) {
                size = 10;
            } else {
                // Doubling keeps copies rare: 3 items give capacity 6, while an empty list gets
                // capacity 10 instead.
                size = size << 1;
            }
            // The copy keeps the same size and only gains room to grow, so the index rule above
            // still applies.
            traceBatch.traces = protoList.mutableCopyWithCapacity(size);
        }
        traceBatch.traces.set(i, (TraceEvent) protoBuilder.build());
    }
}
