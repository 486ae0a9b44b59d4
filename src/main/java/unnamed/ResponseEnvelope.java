// The camera's message to the phone over the control channel: the response to the request in flight (oneof, case = ResponseType number) and any notifications (entries).
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.util.List;

public final class ResponseEnvelope extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ResponseEnvelope DEFAULT_INSTANCE;
    private static volatile Parser PARSER;

    /** The response oneof: its case (a ResponseType number, 0 for none) and its message. */
    public int requestCase = 0;
    public Object payload;
    /** The id DeviceProfile.sendNextRequest gave the request this answers. */
    public int requestId;
    /** Notifications carried with (or without) a response. */
    public List entries = emptyProtobufList();

    private ResponseEnvelope() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", MessageTypeRegistry.class});
            case 3:
                return new ResponseEnvelope();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ResponseEnvelope.class) {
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
        DEFAULT_INSTANCE = new ResponseEnvelope();
        registerDefaultInstance(ResponseEnvelope.class, DEFAULT_INSTANCE);
    }
}
