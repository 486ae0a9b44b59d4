/*
 * Defines a lite protobuf message with int fields code and status, where status holds a
 * ResponseStatus wire number. getStatus turns it back into a constant, and the message info passes
 * ResponseStatus's verifier; the static block creates and registers the default instance used
 * throughout dynamicMethod.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class StatusReply5 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    /**
     * Volatile and lazily filled, so the first selector-7 call builds it and later calls read it
     * without locking.
     */
    private static volatile Parser PARSER;

    public static final StatusReply5 DEFAULT_INSTANCE;
    public int code;
    public int status;

    // Dispatches the generated-message operations selected by index.
    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        Object result;
        // Selector 1 gives the byte 1 and selector 2 null; 3 builds message info, 7 returns the
        // parser, others throw.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] fieldInfo = new Object[]{"", "", ResponseStatus.getVerifier()};
                StatusReply5 statusReply = DEFAULT_INSTANCE;
                return newMessageInfo(statusReply, "", fieldInfo);
            case 3:
                return new StatusReply5();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                result = PARSER;
                if (result == null) {
                    // Rechecking inside the lock stops a thread that waited from overwriting the
                    // parser another thread created.
                    synchronized (StatusReply5.class) {
                        result = PARSER;
                        if (result == null) {
                            DefaultInstanceBasedParser newParser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = newParser;
                            result = newParser;
                        }
                    }
                }
                return result;
            default:
                throw new UnsupportedOperationException();
        }
    }

    private StatusReply5() {
    }

    static {
        DEFAULT_INSTANCE = new StatusReply5();
        registerDefaultInstance(StatusReply5.class, DEFAULT_INSTANCE);
    }

    /**
     * A stored number for which ResponseStatus.forNumber returns null comes back as
     * GENERIC_RESPONSE_STATUS_UNKNOWN, so callers never receive null.
     */
    public final ResponseStatus getStatus() {
        ResponseStatus forNumber = ResponseStatus.forNumber(this.status);
        return forNumber == null ? ResponseStatus.GENERIC_RESPONSE_STATUS_UNKNOWN : forNumber;
    }
}
