/*
 * A message type pairing a CameraSettings4 payload with an int sequence, both held in public
 * fields. Class loading registers DEFAULT_INSTANCE; dynamicMethod then supplies, by code, that
 * instance, fresh instances, a builder, message info with a two-entry object array, or one shared
 * parser.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class PayloadRequest extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final PayloadRequest DEFAULT_INSTANCE = new PayloadRequest();
    private static volatile Parser PARSER;
    /**
     * Null on each instance this class creates, because the private constructor assigns nothing,
     * so readers must allow for a missing payload.
     */
    public CameraSettings4 payload;
    public int sequence;

    static {
        registerDefaultInstance(PayloadRequest.class, DEFAULT_INSTANCE);
    }

    private PayloadRequest() {
    }

    // Generated-message operations, selected by code
    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new PayloadRequest();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    // Double-checked locking: the second read of PARSER under the class lock stops
                    // a racing thread from replacing a parser already stored.
                    synchronized (PayloadRequest.class) {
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
