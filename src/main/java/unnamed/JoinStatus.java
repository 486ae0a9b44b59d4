/*
 * A protobuf-lite message holding a status as a raw enum number. getStatus converts it to
 * ResponseStatus with a fallback for unknown numbers. dynamicMethod serves the registered default
 * instance, new instances, builders, the schema and a lazily built parser.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class JoinStatus extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    /**
     * Declared before the static block, so it is already set when registerDefaultInstance runs.
     */
    public static final JoinStatus DEFAULT_INSTANCE = new JoinStatus();
    public int bitField0;
    public int statusCode;

    static {
        registerDefaultInstance(JoinStatus.class, DEFAULT_INSTANCE);
    }

    private JoinStatus() {
    }

    public final ResponseStatus getStatus() {
        ResponseStatus status = ResponseStatus.forNumber(this.statusCode);

        // forNumber returns null for a number it does not know. That case maps to
        // GENERIC_RESPONSE_STATUS_UNKNOWN, so callers never handle null.
        if (status == null) {
            status = ResponseStatus.GENERIC_RESPONSE_STATUS_UNKNOWN;
        }
        return status;
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        Object result;

        // Codes 1 to 7 select cases 0 to 6. Other codes throw, and arg is never read.
        switch (method - 1) {
            case 0:
                result = Byte.valueOf((byte) 1);
                break;
            case 1:
                result = null;
                break;
            case 2:
                result = newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ResponseStatus.getVerifier()});
                break;
            case 3:
                result = new JoinStatus();
                break;
            case 4:
                result = new ProtoBuilder(DEFAULT_INSTANCE);
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // Double-checked locking ensures a single parser even when several threads ask at
                // once.
                result = PARSER;
                if (result == null) {
                    synchronized (JoinStatus.class) {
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
