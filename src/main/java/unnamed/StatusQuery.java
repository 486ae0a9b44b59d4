/*
 * Defines a protobuf-lite message wrapping a single status number, which getStatus converts to
 * ResponseStatus through forNumber. dynamicMethod handles creation, default lookup, the
 * message-info table with the status verifier and a lazily built, shared parser.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class StatusQuery extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final StatusQuery DEFAULT_INSTANCE = new StatusQuery();
    public int bitField0;
    public int status;

    private static volatile Parser PARSER;

    private StatusQuery() {
    }

    public final ResponseStatus getStatus() {
        ResponseStatus knownStatus = ResponseStatus.forNumber(status);
        // Status 0 and any unknown number, say 12, both yield GENERIC_RESPONSE_STATUS_UNKNOWN, so
        // the result cannot tell them apart.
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
                // Besides the two leading entries, the table passes the ResponseStatus verifier so
                // status numbers can be tested with isInRange.
                Object[] fields = {"", "", ResponseStatus.getVerifier()};
                return newMessageInfo(DEFAULT_INSTANCE, "", fields);
            case 3:
                return new StatusQuery();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser p = PARSER;
                if (p == null) {
                    synchronized (StatusQuery.class) {
                        p = PARSER;
                        // Re-read under the class lock, so a second thread that was waiting finds
                        // the first thread's parser and builds none.
                        if (p == null) {
                            p = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = p;
                        }
                    }
                }

                return p;
            default:
                throw new UnsupportedOperationException();
        }
    }


    static {
        registerDefaultInstance(StatusQuery.class, DEFAULT_INSTANCE);
    }
}
