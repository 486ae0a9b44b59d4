// Survey library message: a survey's prompt, thank-you and follow-up texts, invitation flag, prompt params and answer URL (protobuf-lite, proto3; fields named as SurveyUtils reads them, numbered in order).
package unnamed;

import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * Six string fields and one flag, public and filled by the runtime through the names listed in
 * case 2.
 */
public final class SurveyConfig extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final SurveyConfig DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    /**
     * Strings default to empty rather than null, so an unset text is detected with isEmpty, not a
     * null check.
     */
    public String promptMessage = "";
    public String thankYouMessage = "";
    public String followupMessage = "";
    public String followupUrl = "";
    /**
     * Defaults to false when the field is absent.
     */
    public boolean showInvitation;
    public String promptParams = "";
    public String answerUrl = "";

    private SurveyConfig() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The seven names must match the Java fields and the order the schema string
                // gives; a mismatch breaks the reflective lookup.
                return newMessageInfo(DEFAULT_INSTANCE, "\0\7\0\0\1\7\7\0\0\0\1\u0208\2\u0208\3\u0208\4\u0208\5\7\6\u0208\7\u0208",
                    new Object[] {"promptMessage", "thankYouMessage", "followupMessage", "followupUrl", "showInvitation", "promptParams", "answerUrl"});
            case 3:
                return new SurveyConfig();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Creates the parser on first request under the class lock; later callers return
                // the cached one without locking.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (SurveyConfig.class) {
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
        // Default instance built and registered once when the class loads.
        SurveyConfig message = new SurveyConfig();
        DEFAULT_INSTANCE = message;
        registerDefaultInstance(SurveyConfig.class, message);
    }
}
