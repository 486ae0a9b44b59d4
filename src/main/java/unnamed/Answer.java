// Survey library message: an answer's text and threshold (protobuf-lite, proto3; fields named as SurveyUtils reads them, numbered in order).
package unnamed;

import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * A protobuf-lite message with two fields; dynamicMethod gives the runtime everything it needs to
 * build, parse and serialize it.
 */
public final class Answer extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final Answer DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    /**
     * Starts as "", never null.
     */
    public String answerText = "";
    /**
     * Proto3 scalar with no presence bit, so 0 cannot be told apart from unset.
     */
    public int threshold;

    private Answer() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        // The method value is shifted by one so the first value selects case 0.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The field-name array must follow the order the schema refers to; answerText
                // comes first, then threshold.
                return newMessageInfo(DEFAULT_INSTANCE, "\0\2\0\0\1\2\2\0\0\0\1\u0208\2\4",
                    new Object[] {"answerText", "threshold"});
            case 3:
                return new Answer();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking on the volatile PARSER ensures that only one parser is
                // ever published.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (Answer.class) {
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
        // Registering the default instance at class load lets the runtime look up this message's
        // schema and builder.
        Answer message = new Answer();
        DEFAULT_INSTANCE = message;
        registerDefaultInstance(Answer.class, message);
    }
}
