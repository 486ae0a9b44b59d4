// Primes metric message: a process's CPU times, starts, crashes, ANRs and foreground time (protobuf-lite; fields named as PrimesUtil reads them, numbered in order).
package unnamed;

import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * Fields are public and read directly; the runtime fills them by name through the message info
 * built in case 2.
 */
public final class SummaryProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final SummaryProto DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    /**
     * Presence bits for the fields; it heads the message info's name list.
     */
    public int bitField0;
    /**
     * Stays null until set, unlike the numeric fields, which default to 0.
     */
    public NameProto name;
    public long userTimeMs;
    public long systemTimeMs;
    public long startsCount;
    public long crashesCount;
    public long anrCount;
    public long foregroundMs;

    private SummaryProto() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The name array must list the Java fields in the order the schema string expects;
                // renaming or reordering a field without changing both breaks parsing.
                return newMessageInfo(DEFAULT_INSTANCE, "\1\7\0\1\1\7\7\0\0\0\1\u1009\6\2\u1002\0\3\u1002\1\4\u1002\2\5\u1002\3\6\u1002\4\7\u1002\5",
                    new Object[] {"bitField0", "name", "userTimeMs", "systemTimeMs", "startsCount", "crashesCount", "anrCount", "foregroundMs"});
            case 3:
                return new SummaryProto();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Reads the volatile field once into a local, so the fast path costs a single
                // volatile read.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (SummaryProto.class) {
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
        // Creates and registers the shared default as the class loads, before any instance is
        // handed out.
        SummaryProto message = new SummaryProto();
        DEFAULT_INSTANCE = message;
        registerDefaultInstance(SummaryProto.class, message);
    }
}
