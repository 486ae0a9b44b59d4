/*
 * A message type without fields whose single default instance is registered when the class loads;
 * dynamicMethod answers each supported request code with that instance, a new instance, a builder
 * seeded with it, message info built from an empty object array, or a parser shared by all
 * callers.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class PingResponse2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final PingResponse2 DEFAULT_INSTANCE = new PingResponse2();
    private static volatile Parser PARSER;

    static {
        registerDefaultInstance(PingResponse2.class, DEFAULT_INSTANCE);
    }

    private PingResponse2() {
    }

    // Generated-message operations, selected by code
    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        // Valid codes are 1 to 7; i = 2 maps to case 1 and returns null, and other values fall to
        // default and throw.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new PingResponse2();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    // The class lock plus the re-check keeps parser creation to one instance even
                    // when threads race on first use.
                    synchronized (PingResponse2.class) {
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
