// The Primes metric event message that AdConfig sends (protobuf-lite): the event's name (a constant one or a custom one),
// its metric extension, the accountable component and the session it was recorded in.
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * A protobuf-lite message whose layout is given to the runtime through the message info built in
 * dynamicMethod, not through accessors.
 */
public final class AdListener extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final AdListener DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    /**
     * Presence bits for the fields, named in the object array so the runtime can set them while
     * parsing.
     */
    public int bitField0;
    /**
     * String fields start as "" rather than null, as protobuf-lite expects.
     */
    public String scenarioName = "";
    public String customEventName = "";
    /**
     * Message fields stay null until set or parsed.
     */
    public EmptyMessage7 metricExtension;
    public ScenarioInfo accountableComponent;
    public String sessionId = "";

    private AdListener() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        // The method value is shifted by one, so the first value maps to case 0.
        switch (method - 1) {
            case 0:
                // Always reports the message as initialized (1).
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The object array lists the field names in the order the schema refers to them;
                // reordering either one would break parsing and serialization.
                return newMessageInfo(DEFAULT_INSTANCE, "\1\5\0\1\1\5\5\0\0\0\1\u1208\0\2\u1208\1\3\u1009\2\4\u1009\3\5\u1208\4",
                    new Object[] {"bitField0", "scenarioName", "customEventName", "metricExtension", "accountableComponent", "sessionId"});
            case 3:
                return new AdListener();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked lazy creation: the volatile PARSER plus the class lock ensure
                // that only one parser is created and every thread sees it.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (AdListener.class) {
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
        // The default instance is built and registered at class load so the runtime can find it
        // for parsing and for builders.
        AdListener message = new AdListener();
        DEFAULT_INSTANCE = message;
        registerDefaultInstance(AdListener.class, message);
    }
}
