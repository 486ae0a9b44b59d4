// Session details sub-message of SessionSummary (field f); no field of it is read by the app.
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * A protobuf-lite message with no fields; dynamicMethod answers the runtime's requests for the
 * default instance, a new instance, a builder, the schema and the parser.
 */
public final class SessionDetails extends GeneratedMessageLite implements MessageLiteOrBuilder {

    private static volatile Parser PARSER;
    /**
     * Initialized where declared, so the static block that follows registers an instance that is
     * already built.
     */
    public static final SessionDetails DEFAULT_INSTANCE = new SessionDetails();

    static {
        registerDefaultInstance(SessionDetails.class, DEFAULT_INSTANCE);
    }

    private SessionDetails() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // An empty object array: the schema lists no fields.
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{});
            case 3:
                return new SessionDetails();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                // Built lazily once: the volatile PARSER is read again under the class lock, so
                // racing threads share one parser.
                if (parser == null) {
                    synchronized (SessionDetails.class) {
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
}
