/*
 * A fieldless message type for GeneratedMessageLite: the static block registers one shared default
 * instance, and dynamicMethod answers numbered requests with it, a fresh instance, a builder,
 * empty message info, or a parser built once then reused.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class EmptyNotification extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final EmptyNotification DEFAULT_INSTANCE = new EmptyNotification();
    /**
     * Volatile, so a parser stored inside the synchronized block is seen fully built by threads
     * that read it without taking the lock.
     */
    private static volatile Parser PARSER;

    static {
        registerDefaultInstance(EmptyNotification.class, DEFAULT_INSTANCE);
    }

    private EmptyNotification() {
    }

    // Generated-message operations, selected by code
    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        // Request codes start at 1: i = 7 becomes case 6 and yields the parser, while 0 or 8
        // reaches default and throws.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new EmptyNotification();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (EmptyNotification.class) {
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
