// The camera's answer to PUBLIC_QUERY: status, protocol version and error, firmware (running and gold), hardware revision and storage size.
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * Fields are public and filled in place by the protobuf-lite runtime; callers read the status
 * through getStatus rather than through the raw int.
 */
public final class PublicQueryResponse extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final PublicQueryResponse DEFAULT_INSTANCE;
    private static volatile Parser PARSER;

    /**
     * Raw enum number as received, which may be a number ResponseStatus does not define.
     */
    public int status;
    public int protocolVersion;
    /** The camera cannot talk to this app version (the app must be updated). */
    public boolean protocolError;
    public int firmwareMajor;
    public int firmwareMinor;
    public int firmwarePatch;
    public int firmwareBuild;
    public int goldMajor;
    public int goldMinor;
    public int goldPatch;
    public int goldBuild;
    public int hardwareRevision;
    public long storageCapacity;

    private PublicQueryResponse() {
    }

    public final ResponseStatus getStatus() {
        // forNumber gives null for a number it does not know, so that case is folded into
        // GENERIC_RESPONSE_STATUS_UNKNOWN and callers never get null back.
        ResponseStatus result = ResponseStatus.forNumber(this.status);
        return result == null ? ResponseStatus.GENERIC_RESPONSE_STATUS_UNKNOWN : result;
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        // The runtime's method code is shifted down by one, so code 1 reaches case 0 and code 7
        // reaches case 6; any other code throws.
        switch (method - 1) {
            case 0:
                // Byte 1 reports the message as already initialized, so no required-field check is
                // run.
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", ResponseStatus.getVerifier(), "", "", "", "", "", "", "", "", "", "", "", ""});
            case 3:
                return new PublicQueryResponse();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (PublicQueryResponse.class) {
                        // The second read under the class lock stops two threads that both saw
                        // null from each building a parser, and the volatile PARSER makes the
                        // stored one visible to later unlocked reads.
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
        DEFAULT_INSTANCE = new PublicQueryResponse();
        registerDefaultInstance(PublicQueryResponse.class, DEFAULT_INSTANCE);
    }
}
