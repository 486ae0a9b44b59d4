// Survey library message: a rating question's low/high labels, star count and per-star thresholds (protobuf-lite, proto3; fields named as SurveyUtils reads them, numbered in order).
package unnamed;

import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class RatingConfig extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final RatingConfig DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    /**
     * Starts as the runtime's empty list, so a message without labels holds an empty list, never
     * null.
     */
    public Internal.ProtobufList<String> labels = emptyProtobufList();
    public int numStars;
    /**
     * Likewise an empty int list rather than null when no thresholds were sent.
     */
    public Internal.IntList thresholds = emptyIntList();

    private RatingConfig() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        // Same dispatch as the other messages: the method code minus one selects the case, and
        // codes outside 1 to 7 throw.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The names in the array must match the Java field names exactly, because the
                // runtime finds the fields by name; renaming a field without updating its entry
                // here breaks parsing.
                return newMessageInfo(DEFAULT_INSTANCE, "\0\3\0\0\1\3\3\0\2\0\1\u021a\2\4\3'",
                    new Object[] {"labels", "numStars", "thresholds"});
            case 3:
                return new RatingConfig();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (RatingConfig.class) {
                        // Rereading under the lock keeps two racing threads from each storing
                        // their own parser.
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
        // The default instance is built and registered once, at class load, before dynamicMethod
        // can hand it out in cases 2, 4 and 5.
        RatingConfig message = new RatingConfig();
        DEFAULT_INSTANCE = message;
        registerDefaultInstance(RatingConfig.class, message);
    }
}
