/*
 * Defines a lite protobuf message of two ints, code and status, where status is read back as a
 * ResponseStatus through getStatus. Message info is built with ResponseStatus's verifier, and the
 * default instance made in the static block backs builders, message info and the lazily created
 * parser.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class StatusResponse6 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    /**
     * Starts null; volatile so the one parser built under the lock is visible to every later
     * unlocked read.
     */
    private static volatile Parser PARSER;

    public static final StatusResponse6 DEFAULT_INSTANCE;
    public int code;
    public int status;

    // Dispatches the generated-message operations selected by index.
    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        Object result;
        // Because of the minus one, valid selectors run from 1 to 7; 0, negatives and 8 upward
        // throw.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] fieldInfo = new Object[]{"", "", ResponseStatus.getVerifier()};
                StatusResponse6 statusResponse = DEFAULT_INSTANCE;
                return newMessageInfo(statusResponse, "", fieldInfo);
            case 3:
                return new StatusResponse6();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                result = PARSER;
                if (result == null) {
                    // The inner null check under the class lock keeps concurrent first requests
                    // from producing two parsers.
                    synchronized (StatusResponse6.class) {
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

    private StatusResponse6() {
    }

    static {
        DEFAULT_INSTANCE = new StatusResponse6();
        registerDefaultInstance(StatusResponse6.class, DEFAULT_INSTANCE);
    }

    /**
     * Maps the raw status through ResponseStatus.forNumber and substitutes
     * GENERIC_RESPONSE_STATUS_UNKNOWN when that returns null, so callers never see null even for
     * an unrecognised stored number.
     */
    public final ResponseStatus getStatus() {
        ResponseStatus forNumber = ResponseStatus.forNumber(this.status);
        return forNumber == null ? ResponseStatus.GENERIC_RESPONSE_STATUS_UNKNOWN : forNumber;
    }
}
