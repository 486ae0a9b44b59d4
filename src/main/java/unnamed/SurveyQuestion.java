// Survey library message: one question: its text, type, answers, answer ordering, rating config and smiley use (protobuf-lite, proto3; fields named as SurveyUtils reads them, numbered in order).
package unnamed;

import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * Mixes text, a number, two repeated fields and a nested message; instances come only from the
 * static block and the new-instance case.
 */
public final class SurveyQuestion extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final SurveyQuestion DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public String questionText = "";
    /**
     * Kept as a plain int; 0 when unset.
     */
    public int questionType;
    /**
     * Starts as an empty list; Answer.class after its name in case 2 gives the element type.
     */
    public Internal.ProtobufList<Answer> answers = emptyProtobufList();
    /**
     * A primitive int list, so its entries are unboxed ints, and it starts empty.
     */
    public Internal.IntList ordering = emptyIntList();
    /**
     * Null until set, unlike the list fields, so check it before reading rating details.
     */
    public RatingConfig ratingConfig;
    public boolean useSmileys;

    private SurveyQuestion() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Six field names plus Answer.class; the order must follow the schema string, and
                // the names must match the Java fields.
                return newMessageInfo(DEFAULT_INSTANCE, "\0\6\0\0\1\6\6\0\2\0\1\u0208\2\f\3\33\4'\5\t\6\7",
                    new Object[] {"questionText", "questionType", "answers", Answer.class, "ordering", "ratingConfig", "useSmileys"});
            case 3:
                return new SurveyQuestion();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking; only the first caller builds the parser.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (SurveyQuestion.class) {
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
        SurveyQuestion message = new SurveyQuestion();
        DEFAULT_INSTANCE = message;
        registerDefaultInstance(SurveyQuestion.class, message);
    }
}
