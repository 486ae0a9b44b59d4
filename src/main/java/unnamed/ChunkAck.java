package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ChunkAck extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ChunkAck DEFAULT_INSTANCE = new ChunkAck();
    private static volatile Parser PARSER;
    public int offset;
    public int version;
    public ByteString data;

    static {
        registerDefaultInstance(ChunkAck.class, DEFAULT_INSTANCE);
    }

    private ChunkAck() {
        super();
        this.data = ByteString.EMPTY;
    }

    // Runtime operations, numbered from 1: init flag, info, instance, builder, default, parser.
    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object seed) {
        switch(methodToInvoke - 1) {
            case 0: {
                return (byte)1;
            }
            case 1: {
                return null;
            }
            case 2: {
                return newMessageInfo(ChunkAck.DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0004\u0002\u0004\u0003\n", new Object[]{"offset", "version", "data"});
            }
            case 3: {
                return new ChunkAck();
            }
            case 4: {
                return new ProtoBuilder(DEFAULT_INSTANCE);
            }
            case 5: {
                return ChunkAck.DEFAULT_INSTANCE;
            }
            case 6: {
                Parser parser = ChunkAck.PARSER;
                if(parser == null) {
                    synchronized(ChunkAck.class) {
                        parser = ChunkAck.PARSER;
                        if(parser == null) {
                            ChunkAck.PARSER = new DefaultInstanceBasedParser(ChunkAck.DEFAULT_INSTANCE);
                            return ChunkAck.PARSER;
                        }
                        return parser;
                    }
                }
                return parser;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }
}
