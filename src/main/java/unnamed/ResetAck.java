/*
 * A protobuf-lite message with no fields. dynamicMethod lets the runtime obtain the registered
 * default instance, new instances, builders, the schema and a parser created on first use.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ResetAck extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    /**
     * Assigned before the static block runs, so registration never receives null.
     */
    public static final ResetAck DEFAULT_INSTANCE = new ResetAck();

    static {
        registerDefaultInstance(ResetAck.class, DEFAULT_INSTANCE);
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        Object result;

        // Shifted by one: codes 1 to 7 map to cases 0 to 6, and other codes throw. An empty object
        // array is passed to the schema here.
        switch (method - 1) {
            case 0:
                result = Byte.valueOf((byte) 1);
                break;
            case 1:
                result = null;
                break;
            case 2:
                result = newMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
                break;
            case 3:
                result = new ResetAck();
                break;
            case 4:
                result = new ProtoBuilder(DEFAULT_INSTANCE);
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // Double-checked locking. The volatile field publishes the parser, and the locked
                // re-read stops a duplicate being built.
                result = PARSER;
                if (result == null) {
                    synchronized (ResetAck.class) {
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

    private ResetAck() {
    }
}
