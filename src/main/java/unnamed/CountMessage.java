/*
 * Defines a message type with one int field, count, whose instances, builder, parser and message
 * info all come from dynamicMethod. A static initializer creates the shared DEFAULT_INSTANCE and
 * registers it. Builders, the parser and the message info are all derived from that instance, so
 * it must exist before any of them are requested.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class CountMessage extends GeneratedMessageLite
    implements MessageLiteOrBuilder {
    /**
     * Volatile so that the double-checked lazy creation in dynamicMethod hands other threads a
     * fully built parser and never a partly built one.
     */
    private static volatile Parser PARSER;
    public static final CountMessage DEFAULT_INSTANCE;

    public int bitField0;

    public int count;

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
                return new CountMessage();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                if (PARSER == null) {
                    synchronized(CountMessage.class) {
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
        registerDefaultInstance(CountMessage.class, DEFAULT_INSTANCE = new CountMessage());
    }

    private CountMessage() { }
}
