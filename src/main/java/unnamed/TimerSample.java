/*
 * Holds a timer's start and duration in nanoseconds plus presence flags as a message. Its
 * dynamicMethod returns, by request number, a byte, null, a schema descriptor, a new instance, a
 * builder, the shared default instance, or a parser built lazily under the class lock.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class TimerSample extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final TimerSample DEFAULT_INSTANCE = new TimerSample();
    private static volatile Parser PARSER;
    public long startNanos;
    public long durationNanos;
    public int flags;

    private TimerSample() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        Object obj2 = null;
        // Example: request 3 becomes case 2 and returns a descriptor built from a fresh
        // three-element array on every such call.
        switch (i - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
                break;
            case 2:
                Object[] objArr = new Object[]{"", "", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new TimerSample();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    // Locking only when the volatile read finds null keeps the lock off the common
                    // path once the parser exists.
                    synchronized (TimerSample.class) {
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
        registerDefaultInstance(TimerSample.class, DEFAULT_INSTANCE);
    }
}
