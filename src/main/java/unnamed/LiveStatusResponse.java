// The camera's response to FETCH_FAMILIAR_PEOPLE_LIST (ResponseType 55): its status and the familiar people (MetricsMessage, keyed by person id).
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class LiveStatusResponse extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final LiveStatusResponse DEFAULT_INSTANCE;
    /**
     * Volatile, so the double-checked creation in dynamicMethod fully publishes the parser to
     * other threads.
     */
    private static volatile Parser PARSER;

    public int status;
    /**
     * Defaults to an empty list, never null, and this holds for DEFAULT_INSTANCE too.
     */
    public com.google.protobuf.Internal.ProtobufList people = emptyProtobufList();

    private LiveStatusResponse() {
    }

    /**
     * A status number that forNumber does not map returns null and is reported as
     * GENERIC_RESPONSE_STATUS_UNKNOWN, so callers never get null.
     */
    public final ResponseStatus getStatus() {
        ResponseStatus result = ResponseStatus.forNumber(this.status);
        return result == null ? ResponseStatus.GENERIC_RESPONSE_STATUS_UNKNOWN : result;
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        // Switches on method - 1, so valid values of method run from 1 to 7; any other value
        // throws UnsupportedOperationException.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The message info carries ResponseStatus's verifier for the status field and
                // MetricsMessage's class for the people entries.
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", ResponseStatus.getVerifier(), MetricsMessage.class});
            case 3:
                return new LiveStatusResponse();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (LiveStatusResponse.class) {
                        parser = PARSER;
                        // The second read under the class lock keeps two racing threads from
                        // building two parsers.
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
        // Assigned before registration, so the registered default is never null.
        DEFAULT_INSTANCE = new LiveStatusResponse();
        registerDefaultInstance(LiveStatusResponse.class, DEFAULT_INSTANCE);
    }
}
