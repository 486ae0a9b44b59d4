/*
 * Defines a protobuf-lite message holding one status number, which getStatus reads as a
 * ResponseStatus and never returns as null. dynamicMethod answers the runtime hooks with new
 * instances, builders, the shared default, a field table carrying the status verifier, and a
 * parser cached after first use.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class StatusUpdate2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final StatusUpdate2 DEFAULT_INSTANCE = new StatusUpdate2();

    private static volatile Parser PARSER;
    public int bitField0;
    public int status;

    public final ResponseStatus getStatus() {
        // Example: status -1 is unknown to forNumber, which returns null, so the method answers
        // GENERIC_RESPONSE_STATUS_UNKNOWN.
        ResponseStatus knownStatus = ResponseStatus.forNumber(status);
        return knownStatus == null ? ResponseStatus.GENERIC_RESPONSE_STATUS_UNKNOWN : knownStatus;
    }

    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg0) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The verifier entry checks status numbers with ResponseStatusVerifier, which
                // accepts only 0, 1 and 2.
                Object[] fields = {"", "", ResponseStatus.getVerifier()};
                return newMessageInfo(DEFAULT_INSTANCE, "", fields);
            case 3:
                return new StatusUpdate2();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser result = PARSER;
                if (result == null) {
                    synchronized (StatusUpdate2.class) {
                        result = PARSER;
                        // Rechecks under the lock because two threads can both see null above.
                        if (result == null) {
                            result = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = result;
                        }
                    }
                }

                return result;
            default:
                throw new UnsupportedOperationException();
        }
    }

    private StatusUpdate2() {
    }

    static {
        registerDefaultInstance(StatusUpdate2.class, DEFAULT_INSTANCE);
    }
}
