// The camera's response to INITIATE_ADDITIONAL_PAIRING (ResponseType 49): its status and its SPAKE2 reply (data, checksum).
package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * A three-field message whose byte fields start as ByteString.EMPTY, so a default or freshly
 * created instance has empty data and checksum rather than null.
 */
public final class FwupdateUploadKeyResponse extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final FwupdateUploadKeyResponse DEFAULT_INSTANCE;
    private static volatile Parser PARSER;

    public int status;
    public ByteString data = ByteString.EMPTY;
    public ByteString checksum = ByteString.EMPTY;

    private FwupdateUploadKeyResponse() {
    }

    public final ResponseStatus getStatus() {
        // A status number with no ResponseStatus constant comes back as
        // GENERIC_RESPONSE_STATUS_UNKNOWN, never as null.
        ResponseStatus result = ResponseStatus.forNumber(this.status);
        return result == null ? ResponseStatus.GENERIC_RESPONSE_STATUS_UNKNOWN : result;
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // With an empty info string the layout is derived from the declared fields in
                // their order: status is INT32 field 1, data is BYTES field 2 and checksum is
                // BYTES field 3, so reordering the fields changes the wire numbers.
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", ResponseStatus.getVerifier(), "", ""});
            case 3:
                return new FwupdateUploadKeyResponse();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the volatile read skips the lock once a parser exists,
                // and the second read inside the lock stops two threads from each creating one.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (FwupdateUploadKeyResponse.class) {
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
        DEFAULT_INSTANCE = new FwupdateUploadKeyResponse();
        registerDefaultInstance(FwupdateUploadKeyResponse.class, DEFAULT_INSTANCE);
    }
}
