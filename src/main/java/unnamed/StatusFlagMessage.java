/*
 * Defines a message type that combines an int statusCode, a boolean named enabled and a list named
 * items. Its message info pairs ResponseStatus's verifier with the status field and names
 * MetricsMessage.class among its entries. dynamicMethod builds instances, builders and the parser
 * around the registered DEFAULT_INSTANCE, and getStatus decodes the status code.
 */
package unnamed;

import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class StatusFlagMessage
    extends GeneratedMessageLite
    implements MessageLiteOrBuilder {

    private static volatile Parser PARSER;
    public static final StatusFlagMessage DEFAULT_INSTANCE;

    public int bitField0;

    public int statusCode;

    public boolean enabled;

    /**
     * Starts as the list returned by emptyProtobufList(), so items is not null on a new instance.
     */
    public ProtobufList items = emptyProtobufList();

    private StatusFlagMessage() { }

    /**
     * Any statusCode for which ResponseStatus.forNumber returns null comes back as
     * GENERIC_RESPONSE_STATUS_UNKNOWN, so this method never hands back null.
     */
    public final ResponseStatus getStatus() {
        ResponseStatus status = ResponseStatus.forNumber(statusCode);
        return status == null ? ResponseStatus.GENERIC_RESPONSE_STATUS_UNKNOWN : status;
    }

    // Operation index is 1-based.
    @Override protected final Object dynamicMethod(int method, Object arg0) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // MetricsMessage.class appears among the entries, which links one of this
                // message's fields to the MetricsMessage type.
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", "", ResponseStatus.getVerifier(), "", MetricsMessage.class, ""});
            case 3:
                return new StatusFlagMessage();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                if (PARSER == null) {
                    synchronized(StatusFlagMessage.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        registerDefaultInstance(StatusFlagMessage.class, DEFAULT_INSTANCE = new StatusFlagMessage());
    }
}
