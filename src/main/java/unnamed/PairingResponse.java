// The camera's response to INITIATE_PAIRING (ResponseType 5): its status and its P-256 public key for the key exchange.
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * Reply message holding a status number and the camera's public key bytes; getStatus turns the
 * number into a ResponseStatus.
 */
public final class PairingResponse extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final PairingResponse DEFAULT_INSTANCE;
    private static volatile Parser PARSER;

    public int status;
    /**
     * Starts as the empty ByteString, so a reply without a key yields zero bytes rather than null.
     */
    public com.google.protobuf.ByteString publicKey = com.google.protobuf.ByteString.EMPTY;

    private PairingResponse() {
    }

    public final ResponseStatus getStatus() {
        // forNumber gives null for a number with no constant; that case becomes
        // GENERIC_RESPONSE_STATUS_UNKNOWN, so callers never see null.
        ResponseStatus result = ResponseStatus.forNumber(this.status);
        return result == null ? ResponseStatus.GENERIC_RESPONSE_STATUS_UNKNOWN : result;
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        // Switch on method minus one: 0 answers the byte 1, 1 returns null, 3 makes a new empty
        // message, 4 a builder over the default instance, 5 the default instance, 6 the shared
        // parser; other values throw.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", ResponseStatus.getVerifier(), ""});
            case 3:
                return new PairingResponse();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The parser is built lazily by double-checked locking: the volatile field is read
                // without the lock, then read again under the class lock, so two threads cannot
                // both store one.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (PairingResponse.class) {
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
        DEFAULT_INSTANCE = new PairingResponse();
        registerDefaultInstance(PairingResponse.class, DEFAULT_INSTANCE);
    }
}
