/*
 * A message type with a sequence number and a status code stored as a raw int; getStatus converts
 * the code on each call. Loading the class registers DEFAULT_INSTANCE, and dynamicMethod hands out
 * that instance, builders, new instances, a parser made once, and message info carrying a
 * three-entry object array whose last entry is the ResponseStatus verifier.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class StatusQuery3 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final StatusQuery3 DEFAULT_INSTANCE = new StatusQuery3();
    private static volatile Parser PARSER;
    public int sequence;
    /**
     * Holds whatever number was set, including ones with no enum constant, which is why getStatus
     * needs a fallback.
     */
    public int statusCode;

    static {
        registerDefaultInstance(StatusQuery3.class, DEFAULT_INSTANCE);
    }

    private StatusQuery3() {
    }

    /**
     * Looks up statusCode on every call; a null lookup turns into GENERIC_RESPONSE_STATUS_UNKNOWN,
     * so callers never receive null.
     */
    public final ResponseStatus getStatus() {
        ResponseStatus forNumber = ResponseStatus.forNumber(this.statusCode);
        return forNumber == null ? ResponseStatus.GENERIC_RESPONSE_STATUS_UNKNOWN : forNumber;
    }

    // Generated-message operations, selected by code
    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        // For example, i = 3 is case 2, the message info.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ResponseStatus.getVerifier()});
            case 3:
                return new StatusQuery3();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (StatusQuery3.class) {
                        parser = PARSER;
                        if (parser == null) {
                            DefaultInstanceBasedParser defaultInstanceBasedParser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = defaultInstanceBasedParser;
                            parser = defaultInstanceBasedParser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
