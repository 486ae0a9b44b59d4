/*
 * A protobuf-lite message holding a single long, timestampMs. The runtime reads its registered
 * default instance, new instances, builders, the schema and a lazily created parser through
 * dynamicMethod's numeric codes.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class Heartbeat extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    /**
     * Created before the static block so registration receives a non-null instance.
     */
    public static final Heartbeat DEFAULT_INSTANCE = new Heartbeat();
    public int bitField0;
    public long timestampMs;

    static {
        registerDefaultInstance(Heartbeat.class, DEFAULT_INSTANCE);
    }

    private Heartbeat() {}

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        Object result;

        // The code minus one selects the case: codes 1 to 7 are valid, and others throw. The arg
        // parameter is ignored.
        switch (method - 1) {
            case 0:
                result = Byte.valueOf((byte) 1);
                break;
            case 1:
                result = null;
                break;
            case 2:
                result = newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
                break;
            case 3:
                result = new Heartbeat();
                break;
            case 4:
                result = new ProtoBuilder(DEFAULT_INSTANCE);
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // The first request creates the parser under the class lock. The volatile field
                // makes it visible to later callers, who skip the lock.
                result = PARSER;
                if (result == null) {
                    synchronized (Heartbeat.class) {
                        result = PARSER;
                        if (result == null) {
                            result = PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                    }
                }
                break;
            default:
                throw new UnsupportedOperationException();
        }
        return result;
    }
}
