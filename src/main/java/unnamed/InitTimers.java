// Primes metric message: the timed phases of Primes initialization (protobuf-lite; fields named as PrimesUtil reads them, numbered in order).
package unnamed;

import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * Wraps the list of InitTimer entries, one per timed initialization phase.
 */
public final class InitTimers extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final InitTimers DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    /**
     * Starts as the empty protobuf list, so a message with no phases has zero timers rather than
     * null.
     */
    public Internal.ProtobufList<InitTimer> initTimers = emptyProtobufList();

    private InitTimers() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        // Request codes are one-based: code 3 reaches case 2, which builds the message info, and
        // codes outside 1 to 7 throw.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The array pairs the list field's name with InitTimer.class, the type of its
                // elements.
                return newMessageInfo(DEFAULT_INSTANCE, "\1\1\0\0\1\1\1\0\1\0\1\33",
                    new Object[] {"initTimers", InitTimer.class});
            case 3:
                return new InitTimers();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    // Only the first thread to find PARSER null inside the lock creates a parser;
                    // later callers get that same one.
                    synchronized (InitTimers.class) {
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
        // The default instance is made and registered when the class loads, so the builder,
        // default-instance and parser cases can use it.
        InitTimers message = new InitTimers();
        DEFAULT_INSTANCE = message;
        registerDefaultInstance(InitTimers.class, message);
    }
}
