/*
 * Defines a protobuf-lite message carrying a version, a numeric status code and a message string,
 * with a getStatus helper that turns the code into a ResponseStatus constant. All other behaviour
 * goes through dynamicMethod, as in the other messages: message info, instances, builders, the
 * default instance and a lazily created, cached parser.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class StatusReply6 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final StatusReply6 DEFAULT_INSTANCE;
    private static volatile Parser PARSER;

    /**
     * Initialised so that a new instance starts out holding a string rather than null.
     */
    public String message_ = "";
    public int statusCode_;
    public int version_;

    private StatusReply6() {
    }

    public final ResponseStatus getStatus() {
        // The null check covers codes that forNumber does not map, and getStatus reports those as
        // GENERIC_RESPONSE_STATUS_UNKNOWN instead of passing the null on.
        ResponseStatus result = ResponseStatus.forNumber(this.statusCode_);
        return result == null ? ResponseStatus.GENERIC_RESPONSE_STATUS_UNKNOWN : result;
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 2: // message info
                // Four entries, with the third being the verifier object from ResponseStatus
                // rather than a plain entry.
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ResponseStatus.getVerifier(), ""});
            case 3: // new mutable instance
                return new StatusReply6();
            case 4: // new builder
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5: // default instance
                return DEFAULT_INSTANCE;
            case 6: // parser, created lazily
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (StatusReply6.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case 0: // memoized is-initialized
                return Byte.valueOf((byte) 1);
            case 1: // set memoized is-initialized
                return null;
        }
        throw new UnsupportedOperationException();
    }

    static {
        StatusReply6 statusReply6 = new StatusReply6();
        DEFAULT_INSTANCE = statusReply6;
        registerDefaultInstance(StatusReply6.class, statusReply6);
    }
}
