// Primes metric message: one phase of Primes initialization and its duration (protobuf-lite; fields named as PrimesUtil reads them, numbered in order).
package unnamed;

import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * One entry of an InitTimers list, built by InitTimersBuilder through ProtoBuilder.
 */
public final class InitTimer extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final InitTimer DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0;
    /**
     * The InitType number, as InitTimersBuilder passes type.number.
     */
    public int initType;
    /**
     * End time minus start time in milliseconds, as computed in InitTimersBuilder.add; it is
     * negative if the end comes before the start. Example: start 120 and end 450 give 330.
     */
    public long durationMs;

    private InitTimer() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        // Request codes are one-based; codes outside 1 to 7 throw UnsupportedOperationException.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The Object array gives this class's three field names in the order they are
                // declared.
                return newMessageInfo(DEFAULT_INSTANCE, "\1\2\0\1\1\2\2\0\0\0\1\u1004\0\2\u1002\1",
                    new Object[] {"bitField0", "initType", "durationMs"});
            case 3:
                return new InitTimer();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    // Double-checked creation: the volatile PARSER is read again under the class
                    // lock, so racing threads store a single parser.
                    synchronized (InitTimer.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        InitTimer message = new InitTimer();
        DEFAULT_INSTANCE = message;
        registerDefaultInstance(InitTimer.class, message);
    }
}
