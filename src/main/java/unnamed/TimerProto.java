// Primes metric message: a platform timer: name, count and total time (protobuf-lite; fields named as PrimesUtil reads them, numbered in order).
package unnamed;

import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class TimerProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
    /**
     * Set only in the static block at the end, which also registers it so the runtime can look up
     * the default by class.
     */
    public static final TimerProto DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0;
    public NameProto name;
    public int count;
    public long timeMs;

    private TimerProto() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The Object array names the Java fields, presence bits first, in the order the
                // info string binds them, so renaming or reordering these fields breaks parsing.
                return newMessageInfo(DEFAULT_INSTANCE, "\1\3\0\1\1\3\3\0\0\0\1\u1009\0\2\u1004\1\3\u1002\2",
                    new Object[] {"bitField0", "name", "count", "timeMs"});
            case 3:
                return new TimerProto();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the unlocked read of the volatile field is the fast
                // path, and the second read inside the lock keeps two racing threads from each
                // installing a parser.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (TimerProto.class) {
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
        // The constructor is private, so every instance comes from here or from case 3.
        TimerProto message = new TimerProto();
        DEFAULT_INSTANCE = message;
        registerDefaultInstance(TimerProto.class, message);
    }
}
