/*
 * Message holding an Acknowledgement header and SessionMetrics metrics as nested messages, with a
 * memoized initialization byte that dynamicMethod can report or overwrite. The other cases give
 * schema info, instances, builders, the default instance and a parser created once. The static
 * initializer sets up the default instance before use.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class SessionConfig extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final SessionConfig DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0;
    /**
     * Null until set; nothing in this class assigns it.
     */
    public Acknowledgement header;
    public SessionMetrics metrics;
    /**
     * Begins at 2; case 1 sets 0 for a null argument and 1 otherwise.
     */
    private byte memoizedIsInitialized = 2;

    // Operation codes: 1 initialized flag, 2 set it, 3 schema info, 4 new instance, 5 builder, 6 default instance, 7 parser.
    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object obj) {
        int i = 1;
        switch (methodToInvoke - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                // dynamicMethod(2, null) stores 0; dynamicMethod(2, this) stores 1.
                if (obj == null) {
                    i = 0;
                }
                this.memoizedIsInitialized = (byte) i;
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new SessionConfig();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser2 = PARSER;
                // Reread under the class lock so concurrent first calls share one parser.
                if (parser2 == null) {
                    synchronized (SessionConfig.class) {
                        parser2 = PARSER;
                        if (parser2 == null) {
                            parser2 = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser2;
                        }
                    }
                }
                return parser2;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        SessionConfig sessionConfig = new SessionConfig();
        DEFAULT_INSTANCE = sessionConfig;
        registerDefaultInstance(SessionConfig.class, sessionConfig);
    }

    private SessionConfig() {
    }
}
