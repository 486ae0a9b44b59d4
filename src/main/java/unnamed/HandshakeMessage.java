/*
 * A protobuf lite message that declares no fields. dynamicMethod answers each numbered message
 * operation, and one shared default instance is registered when the class loads.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class HandshakeMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final HandshakeMessage DEFAULT_INSTANCE = new HandshakeMessage();
    /**
     * Set once by the first parser request and volatile, so other threads see the finished object.
     */
    private static volatile Parser PARSER;

    static {
        registerDefaultInstance(HandshakeMessage.class, DEFAULT_INSTANCE);
    }

    private HandshakeMessage() {
    }

    @Override
    protected final Object dynamicMethod(int operation, Object content) {
        // Operations count from 1; after subtracting 1, case 5 returns the shared default and
        // values outside 1 to 7 throw.
        switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // With no fields, null is passed where other messages pass an object array.
                return newMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new HandshakeMessage();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    // Locking on the class and checking PARSER again stops two racing callers from
                    // each creating a parser.
                    synchronized (HandshakeMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            DefaultInstanceBasedParser newParser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            parser = newParser;
                            PARSER = newParser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
