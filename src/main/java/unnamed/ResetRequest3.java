/*
 * A fieldless message type: its static block registers DEFAULT_INSTANCE, and dynamicMethod
 * returns, depending on the request code, the marker byte 1, null, message info with a null object
 * array, a new instance, a builder, the default instance, or a parser built on first request.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ResetRequest3 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ResetRequest3 DEFAULT_INSTANCE = new ResetRequest3();
    /**
     * Stays null until the first parser request; volatile publishes the stored parser to threads
     * reading without the lock.
     */
    private static volatile Parser PARSER;

    static {
        registerDefaultInstance(ResetRequest3.class, DEFAULT_INSTANCE);
    }

    private ResetRequest3() {
    }

    // Generated-message operations, selected by code
    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        // i = 7 becomes case 6, the parser path; any i outside 1 to 7 throws.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new ResetRequest3();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ResetRequest3.class) {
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
