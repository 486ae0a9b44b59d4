// The camera's response to GET_PREFERENCES (ResponseType 43): its status and its settings.
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class CameraSettings3Response extends GeneratedMessageLite implements MessageLiteOrBuilder {
    /**
     * Created and registered in the static block below; dynamicMethod returns it and uses it as
     * the prototype for new builders and for the parser.
     */
    public static final CameraSettings3Response DEFAULT_INSTANCE;
    private static volatile Parser PARSER;

    /**
     * Raw wire number of the status; read it through getStatus.
     */
    public int status;
    public CameraSettings4 settings;

    private CameraSettings3Response() {
    }

    public final ResponseStatus getStatus() {
        // forNumber gives null for a number ResponseStatus does not define, so such a status reads
        // as GENERIC_RESPONSE_STATUS_UNKNOWN and callers never get null.
        ResponseStatus result = ResponseStatus.forNumber(this.status);
        return result == null ? ResponseStatus.GENERIC_RESPONSE_STATUS_UNKNOWN : result;
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        // Selectors are 1-based: 1 maps to case 0, 7 to case 6. Case 0 returns 1, the initialized
        // flag. Any selector outside 1 to 7 throws.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", ResponseStatus.getVerifier()});
            case 3:
                return new CameraSettings3Response();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked lazy creation: the volatile field is read once, then read again
                // under the class lock, so racing threads share one stored parser.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (CameraSettings3Response.class) {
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
        // The instance must exist before registration, so these two steps stay in this order.
        DEFAULT_INSTANCE = new CameraSettings3Response();
        registerDefaultInstance(CameraSettings3Response.class, DEFAULT_INSTANCE);
    }
}
