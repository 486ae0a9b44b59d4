/*
 * Defines a protobuf-lite message type with no fields. Its dynamicMethod hook serves the message
 * info, fresh instances, builders, the shared default instance and a lazily built parser. The
 * static initializer must run before any of those requests, since several of them return or wrap
 * DEFAULT_INSTANCE.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class EmptyAck3 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final EmptyAck3 DEFAULT_INSTANCE;
    private static volatile Parser PARSER;

    private EmptyAck3() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        // The request code is shifted down by one, so method 3 reaches case 2 and method 7 reaches
        // case 6; codes below 1 or above 7 fall through to the exception.
        switch (method - 1) {
            case 2: // message info
                return newMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3: // new mutable instance
                return new EmptyAck3();
            case 4: // new builder
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5: // default instance
                return DEFAULT_INSTANCE;
            case 6: // parser, created lazily
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (EmptyAck3.class) {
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
        throw new UnsupportedOperationException();
    }

    static {
        EmptyAck3 emptyAck3 = new EmptyAck3();
        DEFAULT_INSTANCE = emptyAck3;
        registerDefaultInstance(EmptyAck3.class, emptyAck3);
    }
}
