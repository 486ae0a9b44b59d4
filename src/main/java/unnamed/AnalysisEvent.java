/*
 * Message carrying behavior, sequence, duration and timestamp values as public fields, served
 * through dynamicMethod like the other messages here. Its schema info includes the
 * AnalysisBehavior verifier, and the static initializer registers the default instance before any
 * case reads it.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class AnalysisEvent extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final AnalysisEvent DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    /**
     * Stored as a raw int; AnalysisBehavior.forNumber turns it into a constant and gives null for
     * numbers outside 0 to 5.
     */
    public int behavior;
    public int bitField0;
    public int durationMillis;
    public int sequence;
    public long timestampMillis;

    // Operation codes: 1 initialized flag, 2 set it, 3 schema info, 4 new instance, 5 builder, 6 default instance, 7 parser.
    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object obj) {
        switch (methodToInvoke - 1) {
            case 0:
                // Always reports initialized, and case 1 stores nothing.
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The AnalysisBehavior verifier sits last in the object array.
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", AnalysisBehavior.internalGetVerifier()});
            case 3:
                return new AnalysisEvent();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser2 = PARSER;
                // Rechecked under the class lock so that only one parser is created.
                if (parser2 == null) {
                    synchronized (AnalysisEvent.class) {
                        parser2 = PARSER;
                        if (parser2 == null) {
                            parser2 = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser2;
                        }
                    }
                }
                return parser2;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        AnalysisEvent analysisEvent = new AnalysisEvent();
        DEFAULT_INSTANCE = analysisEvent;
        registerDefaultInstance(AnalysisEvent.class, analysisEvent);
    }

    private AnalysisEvent() {
    }
}
