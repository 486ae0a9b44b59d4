/*
 * Defines a protobuf-lite message type without fields that is used only through the generic
 * dynamicMethod dispatch. Builders and the parser are both built around DEFAULT_INSTANCE, which
 * the static block creates and registers when the class loads.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class EmptyResponse5 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final EmptyResponse5 DEFAULT_INSTANCE;
    private static volatile Parser PARSER;

    private EmptyResponse5() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 2: // message info
                return newMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3: // new mutable instance
                return new EmptyResponse5();
            case 4: // new builder
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5: // default instance
                return DEFAULT_INSTANCE;
            case 6: // parser, created lazily
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (EmptyResponse5.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case 0: // memoized is-initialized
                return Byte.valueOf((byte) 1);
            case 1: // set memoized is-initialized
                return null;
        }
        // Reached for any code outside 1 through 7; for example, 0 gives case -1 and 8 gives case
        // 7, and neither is handled.
        throw new UnsupportedOperationException();
    }

    static {
        EmptyResponse5 emptyResponse5 = new EmptyResponse5();
        // Assigned before registration, so DEFAULT_INSTANCE is already set while
        // registerDefaultInstance runs, and the registered object is the same one that case 5
        // returns.
        DEFAULT_INSTANCE = emptyResponse5;
        registerDefaultInstance(EmptyResponse5.class, emptyResponse5);
    }
}
