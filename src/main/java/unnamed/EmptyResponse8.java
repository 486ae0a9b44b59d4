/*
 * A fieldless message type whose class initializer builds and registers one default instance;
 * dynamicMethod then returns, by request code, a marker byte, null, message info, a new instance,
 * a builder, the default instance, or a parser made at most once.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class EmptyResponse8 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final EmptyResponse8 DEFAULT_INSTANCE = new EmptyResponse8();
    private static volatile Parser PARSER;

    static {
        // Runs after DEFAULT_INSTANCE is assigned, since static initializers execute in source
        // order, so a non-null instance is registered.
        registerDefaultInstance(EmptyResponse8.class, DEFAULT_INSTANCE);
    }

    private EmptyResponse8() {
    }

    // Generated-message operations, selected by code
    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        // Example: i = 6 maps to case 5 and returns DEFAULT_INSTANCE; i = 1 maps to case 0 and
        // returns the byte 1.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new EmptyResponse8();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (EmptyResponse8.class) {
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
