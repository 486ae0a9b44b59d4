/*
 * A fieldless message type registered through its default instance; dynamicMethod maps request
 * codes to a marker byte, null, message info with an empty object array, a new instance, a
 * builder, the default instance, or a parser created once.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class PingRequest4 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final PingRequest4 DEFAULT_INSTANCE = new PingRequest4();
    /**
     * A volatile write of the fully constructed parser makes later unlocked reads see it complete.
     */
    private static volatile Parser PARSER;

    static {
        registerDefaultInstance(PingRequest4.class, DEFAULT_INSTANCE);
    }

    private PingRequest4() {
    }

    // Generated-message operations, selected by code
    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        // Subtracting one aligns code 1 with case 0; i = 4 gives case 3 and a new PingRequest4.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new PingRequest4();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (PingRequest4.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // Any code outside 1 to 7 lands here.
                throw new UnsupportedOperationException();
        }
    }
}
