// The camera's response to FETCH_PERSON_ID_MAP (ResponseType 59): its status and the person-id map (TimestampListMessage: a person id and the ids grouped under it).
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ShutterStateResponse extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ShutterStateResponse DEFAULT_INSTANCE;
    private static volatile Parser PARSER;

    public int status;
    /**
     * Starts as the shared empty list, so mappings is never null on a new or default instance.
     */
    public com.google.protobuf.Internal.ProtobufList mappings = emptyProtobufList();

    private ShutterStateResponse() {
    }

    /**
     * Unknown status numbers map to GENERIC_RESPONSE_STATUS_UNKNOWN rather than null, as forNumber
     * returns null for them.
     */
    public final ResponseStatus getStatus() {
        ResponseStatus result = ResponseStatus.forNumber(this.status);
        return result == null ? ResponseStatus.GENERIC_RESPONSE_STATUS_UNKNOWN : result;
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        // Subtracting 1 turns the 1-based method number into cases 0 to 6; a number outside 1 to 7
        // reaches the default and throws UnsupportedOperationException.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The verifier checks status numbers, and TimestampListMessage.class names the
                // message type of the elements of mappings.
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", ResponseStatus.getVerifier(), TimestampListMessage.class});
            case 3:
                return new ShutterStateResponse();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                // The first thread to find PARSER null creates it under the class lock; the second
                // null check inside stops a thread that waited for the lock from making another.
                if (parser == null) {
                    synchronized (ShutterStateResponse.class) {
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
        // DEFAULT_INSTANCE must be set before the registration call, which is why both happen in
        // this order.
        DEFAULT_INSTANCE = new ShutterStateResponse();
        registerDefaultInstance(ShutterStateResponse.class, DEFAULT_INSTANCE);
    }
}
