/*
 * A protobuf-lite message holding a name string and a repeated payload list. The runtime reaches
 * its registered default instance, new instances, builders, the schema and a lazily created parser
 * through dynamicMethod's numeric codes.
 */
package unnamed;

import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class PayloadMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public static final PayloadMessage DEFAULT_INSTANCE = new PayloadMessage();
    public int bitField0;
    public String name = "";
    /**
     * Initialized from emptyProtobufList, so a fresh message has zero payload entries rather than
     * a null list.
     */
    public ProtobufList payload = emptyProtobufList();

    static {
        registerDefaultInstance(PayloadMessage.class, DEFAULT_INSTANCE);
    }

    private PayloadMessage() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        Object result;

        // Codes 1 to 7 select cases 0 to 6. Any other code throws, and arg is not used.
        switch (method - 1) {
            case 0:
                result = Byte.valueOf((byte) 1);
                break;
            case 1:
                result = null;
                break;
            case 2:
                // ModelInfo.class is passed in the schema's object array alongside the field
                // entries.
                result = newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ModelInfo.class, ""});
                break;
            case 3:
                result = new PayloadMessage();
                break;
            case 4:
                result = new ProtoBuilder(DEFAULT_INSTANCE);
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // The first call builds the parser inside the class lock, and the re-read there
                // prevents a second one. Later calls take the volatile read alone.
                result = PARSER;
                if (result == null) {
                    synchronized (PayloadMessage.class) {
                        result = PARSER;
                        if (result == null) {
                            result = PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                    }
                }
                break;
            default:
                throw new UnsupportedOperationException();
        }
        return result;
    }
}
