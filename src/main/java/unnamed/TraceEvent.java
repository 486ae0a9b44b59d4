/*
 * Holds one trace event's timings in nanoseconds, allocated bytes, thread id, name, category and
 * presence flags as a message. TraceBatch.addTrace builds instances from a builder and stores them
 * in its traces list. dynamicMethod answers request numbers 1 to 7 and creates the class's parser
 * at most once.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class TraceEvent extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final TraceEvent DEFAULT_INSTANCE = new TraceEvent();
    private static volatile Parser PARSER;
    public long cpuNanos;
    public long wallNanos;
    public long beginNanos;
    public long durationNanos;
    public long waitNanos;
    public long allocBytes;
    public int flags;
    public int threadId;
    public String name = "";
    public String category = "";

    private TraceEvent() {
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
                // The EventType verifier sits in the array, so an enum value in this message is
                // checked against EventType numbers 0 to 4.
                Object[] objArr = new Object[]{"", "", "", "", "", "", "", "", EventType.getVerifier(), "", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new TraceEvent();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (TraceEvent.class) {
                        parser = PARSER;
                        // Only the first thread to get here with PARSER still null creates the
                        // parser; later threads find it set and skip creation.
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
        registerDefaultInstance(TraceEvent.class, DEFAULT_INSTANCE);
    }
}
