/*
 * A message type with two int and four long fields whose generic operations all dispatch through
 * dynamicMethod by operation number, returning the default instance, new instances, a builder,
 * field metadata or one shared parser.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ConnectionRecord extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public static final ConnectionRecord DEFAULT_INSTANCE = new ConnectionRecord();
    /**
     * Public and left at zero by the private constructor, so DEFAULT_INSTANCE reads zero for every
     * field.
     */
    public long bytesReceived_;
    public long bytesSent_;
    public int connectionType_;
    public int errorCount_;
    public long timeEndMs_;
    public long timeStartMs_;

    static {
        // Static initializers run in textual order, so DEFAULT_INSTANCE is already non-null here;
        // placing this block above the field would register null.
        registerDefaultInstance(ConnectionRecord.class, DEFAULT_INSTANCE);
    }

    private ConnectionRecord() {
    }

    // Operation numbers start at 1; the parser is created lazily and shared.
    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        // arg is not read by any case; operation 3 becomes case 2, operation 7 becomes case 6, and
        // 0 or 8 reach the default and throw.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The ConnectionType3 verifier goes into this table, not the ConnectionMode one
                // that ConnectionStat uses.
                Object[] objects = new Object[]{"", "", ConnectionType3.getVerifier(), "", "", "", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ConnectionRecord();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ConnectionRecord.class) {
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
}
