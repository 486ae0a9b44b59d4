// Survey library message: a survey's questions (protobuf-lite, proto3; fields named as SurveyUtils reads them, numbered in order).
package unnamed;

import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * Holds one repeated field of SurveyQuestion messages; instances come only from the static block
 * and the new-instance case.
 */
public final class Survey extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final Survey DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    /**
     * Starts as an empty list rather than null, so a survey with no questions iterates zero times.
     */
    public Internal.ProtobufList<SurveyQuestion> questions = emptyProtobufList();

    private Survey() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // SurveyQuestion.class follows the field name to give the list's element type;
                // both must stay in step with the schema string.
                return newMessageInfo(DEFAULT_INSTANCE, "\0\1\0\0\1\1\1\0\1\0\1\33",
                    new Object[] {"questions", SurveyQuestion.class});
            case 3:
                return new Survey();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking on the class: only the first caller builds the parser,
                // and the local avoids a second volatile read.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (Survey.class) {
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
        // Registers the default at class load.
        Survey message = new Survey();
        DEFAULT_INSTANCE = message;
        registerDefaultInstance(Survey.class, message);
    }
}
