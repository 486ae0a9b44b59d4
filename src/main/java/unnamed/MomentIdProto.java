// Wire form of a MomentId: capture timestamp (ms), session id and moment type, fields 1 to 3.
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * Used in moment request URLs, the cache index and trash requests. The field numbers follow the
 * order of MomentId.create's arguments.
 */
public final class MomentIdProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public static final MomentIdProto DEFAULT_INSTANCE;
    public long timestampMs;
    public long sessionId;
    public int type;

    static {
        MomentIdProto momentIdProto = new MomentIdProto();
        DEFAULT_INSTANCE = momentIdProto;
        registerDefaultInstance(MomentIdProto.class, momentIdProto);
    }

    private MomentIdProto() {
    }

    /** A message holding the three values. */
    public static MomentIdProto create(long timestampMs, long sessionId, int type) {
        MomentIdProto proto = new MomentIdProto();
        proto.timestampMs = timestampMs;
        proto.sessionId = sessionId;
        proto.type = type;
        return proto;
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // proto3; fields 1 int64, 2 int64, 3 int32.
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0002\u0002\u0002\u0003\u0004",
                        new Object[]{"timestampMs", "sessionId", "type"});
            case 3:
                return new MomentIdProto();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (MomentIdProto.class) {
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
