/*
 * Message type with no fields, handled entirely through dynamicMethod and a static initializer
 * that creates and registers the single default instance before any case can read it.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class Reset extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final Reset DEFAULT_INSTANCE;
    private static volatile Parser PARSER;

    // Operation codes: 1 initialized flag, 2 set it, 3 schema info, 4 new instance, 5 builder, 6 default instance, 7 parser.
    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object obj) {
        // Subtracting one maps operations 1 to 7 onto cases 0 to 6; operation 3 reaches case 2 and
        // builds schema info with a null object array.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new Reset();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                // Unlocked fast path, then a locked reread; because PARSER is volatile, the fast
                // path sees a fully published parser.
                if (parser == null) {
                    synchronized (Reset.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        Reset reset = new Reset();
        DEFAULT_INSTANCE = reset;
        registerDefaultInstance(Reset.class, reset);
    }

    /**
     * Private; instances come from case 3 or the initializer.
     */
    private Reset() {
    }
}
