/*
 * Defines a lite protobuf message of an int code, a boolean enabled and an int status, with status
 * read back as a ResponseStatus by getStatus. Message info is built with ResponseStatus's
 * verifier, and the static block creates and registers the default instance that dynamicMethod
 * reuses for builders and the lazily made parser.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class StatusWithFlag extends GeneratedMessageLite implements MessageLiteOrBuilder {
    /**
     * Null until the parser is first requested; volatile so the unlocked read sees a complete
     * object.
     */
    private static volatile Parser PARSER;

    public static final StatusWithFlag DEFAULT_INSTANCE;
    public int code;
    /**
     * Starts false, and code and status start at zero, since nothing assigns them at construction.
     */
    public boolean enabled;
    public int status;

    /**
     * An unrecognised number stored in status, one ResponseStatus.forNumber rejects with null, is
     * reported as GENERIC_RESPONSE_STATUS_UNKNOWN, never as null.
     */
    public final ResponseStatus getStatus() {
        ResponseStatus forNumber = ResponseStatus.forNumber(this.status);
        return forNumber == null ? ResponseStatus.GENERIC_RESPONSE_STATUS_UNKNOWN : forNumber;
    }

    // Dispatches the generated-message operations selected by index.
    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        Object result;
        // Selectors are 1-based, so 1 reaches case 0; any value outside 1 to 7 throws.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] fieldInfo = new Object[]{"", "", ResponseStatus.getVerifier(), ""};
                StatusWithFlag statusWithFlag = DEFAULT_INSTANCE;
                return newMessageInfo(statusWithFlag, "", fieldInfo);
            case 3:
                return new StatusWithFlag();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                result = PARSER;
                if (result == null) {
                    // Rereading under the class lock keeps two first callers from each creating
                    // and storing a parser.
                    synchronized (StatusWithFlag.class) {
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

    private StatusWithFlag() {
    }

    static {
        DEFAULT_INSTANCE = new StatusWithFlag();
        registerDefaultInstance(StatusWithFlag.class, DEFAULT_INSTANCE);
    }
}
