/*
 * Defines a message type with four value fields: two longs (timestampMillis and total), a float
 * (ratio) and an int (count). Its message info also carries MetricsCode.verifier() among the field
 * entries. dynamicMethod creates instances, builders and a lazily built parser from the
 * DEFAULT_INSTANCE that is registered in the static initializer.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class MetricsMessage extends GeneratedMessageLite
    implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public static final MetricsMessage DEFAULT_INSTANCE;

    public int bitField0;

    public long timestampMillis;

    public long total;

    public float ratio;

    public int count;

    /**
     * Private, so within this class new instances come only from dynamicMethod operation 4 (index
     * 3) and from the static initializer.
     */
    private MetricsMessage() { }

    // Operation index is 1-based.
    @Override protected final Object dynamicMethod(int method, Object arg0) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", "", "", MetricsCode.verifier(), "", ""});
            case 3:
                return new MetricsMessage();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The parser is built at most once. The unlocked check skips the lock after the
                // first creation, and the locked recheck stops two racing threads from both
                // creating one.
                if (PARSER == null) {
                    synchronized(MetricsMessage.class) {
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
        registerDefaultInstance(MetricsMessage.class, DEFAULT_INSTANCE = new MetricsMessage());
    }
}
