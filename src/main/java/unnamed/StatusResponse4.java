/*
 * Defines a message type with one int field, statusCode, which getStatus turns into a
 * ResponseStatus. The message info passes ResponseStatus's verifier with the field entries.
 * dynamicMethod hands out instances, builders, the default instance and a lazily built parser,
 * each based on the DEFAULT_INSTANCE that the static initializer registers.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class StatusResponse4 extends GeneratedMessageLite
    implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public static final StatusResponse4 DEFAULT_INSTANCE;

    public int bitField0;

    public int statusCode;

    /**
     * Private, so within this class instances come only from dynamicMethod operation 4 (index 3)
     * and from the static initializer.
     */
    private StatusResponse4() { }

    // Operation index is 1-based.
    @Override protected final Object dynamicMethod(int method, Object arg0) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", "", ResponseStatus.getVerifier()});
            case 3:
                return new StatusResponse4();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                if (PARSER == null) {
                    synchronized(StatusResponse4.class) {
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
        registerDefaultInstance(StatusResponse4.class, DEFAULT_INSTANCE = new StatusResponse4());
    }

    /**
     * A raw statusCode that ResponseStatus.forNumber cannot map, so that it returns null, is
     * reported as GENERIC_RESPONSE_STATUS_UNKNOWN rather than null.
     */
    public final ResponseStatus getStatus() {
        ResponseStatus status = ResponseStatus.forNumber(statusCode);
        return status == null ? ResponseStatus.GENERIC_RESPONSE_STATUS_UNKNOWN : status;
    }
}
