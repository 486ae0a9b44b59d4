/*
 * An aggregate message with five repeated message lists and one nested ErrorInfo, which is kept in
 * a field named cpuUsage. Its message info names the element classes MemorySample, CpuUsage,
 * MemoryUsage, ValueInfo and SampleBatch. Every list starts empty. addItem replaces items5 with a
 * mutable copy when needed and then appends a built SampleBatch to it. The remaining operations
 * follow the shared dynamicMethod dispatch with a lazily created parser.
 */
package unnamed;

import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class PerfSessionSummary extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public static final PerfSessionSummary DEFAULT_INSTANCE = new PerfSessionSummary();
    public int bitField0;
    public ProtobufList items1;
    public ProtobufList items2;
    public ProtobufList items3;
    public ProtobufList items4;
    public ProtobufList items5;
    /**
     * This field's declared type is ErrorInfo, whatever its name suggests.
     */
    public ErrorInfo cpuUsage;

    private PerfSessionSummary() {
        // All five lists start non-null. A writer has to check isModifiable before changing one,
        // as addItem does.
        this.items1 = emptyProtobufList();
        this.items2 = emptyProtobufList();
        this.items3 = emptyProtobufList();
        this.items4 = emptyProtobufList();
        this.items5 = emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        PerfSessionSummary raw;
        // 1: memoized init state, 2: set it, 3: message info, 4: new instance, 5: new builder, 6: default instance, 7: parser
        switch (method - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            case 2:
                // SampleBatch, the last element class in this array, is also the type that addItem
                // writes into items5.
                Object[] objects = new Object[]{"", "", MemorySample.class, "", CpuUsage.class, "", MemoryUsage.class, "", ValueInfo.class, "", SampleBatch.class, ""};
                raw = DEFAULT_INSTANCE;
                return newMessageInfo(raw, "", objects);
            case 3:
                return new PerfSessionSummary();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                Parser result = parser;
                if (parser == null) {
                    synchronized (PerfSessionSummary.class) {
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

    public static void addItem(PerfSessionSummary perfSessionSummary, ProtoBuilder protoBuilder) {
        // Copy-on-write: if the current list cannot be modified, it is replaced by a mutable copy
        // before the add.
        if (!perfSessionSummary.items5.isModifiable()) {
            ProtobufList protoList = perfSessionSummary.items5;
            int size = protoList.size();
            // The new capacity is 10 for an empty list and twice the size otherwise, so 4 elements
            // give room for 8.
            perfSessionSummary.items5 = protoList.mutableCopyWithCapacity(size == 0 ? 10 : size << 1);
        }
        // The builder is built on every call. A result that is not a SampleBatch throws
        // ClassCastException before the add, so the list keeps its contents even if a fresh copy
        // was just installed.
        perfSessionSummary.items5.add((SampleBatch) protoBuilder.build());
    }

    static {
        // Runs after DEFAULT_INSTANCE is assigned.
        registerDefaultInstance(PerfSessionSummary.class, DEFAULT_INSTANCE);
    }
}
