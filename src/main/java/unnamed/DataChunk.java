/*
 * Defines a message type carrying an integer offset and a byte payload. Loading registers the
 * default instance, and dynamicMethod serves runtime requests, creating one parser from that
 * default on first use and returning it on later calls.
 */
package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DataChunk extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DataChunk DEFAULT_INSTANCE = new DataChunk();
    private static volatile Parser PARSER;
    /**
     * Public and mutable; each new instance starts at 0.
     */
    public int offset;
    public ByteString data;

    static {
        registerDefaultInstance(DataChunk.class, DEFAULT_INSTANCE);
    }

    private DataChunk() {
        super();
        // Starts the payload as the empty ByteString, so it is never null on a fresh instance,
        // DEFAULT_INSTANCE included.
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
                // The object array has two entries, as many as the fields this class declares.
                return newMessageInfo(DataChunk.DEFAULT_INSTANCE, "", new Object[]{"", ""});
            }
            case 3: {
                return new DataChunk();
            }
            case 4: {
                return new ProtoBuilder(DEFAULT_INSTANCE);
            }
            case 5: {
                return DataChunk.DEFAULT_INSTANCE;
            }
            case 6: {
                Parser parser = DataChunk.PARSER;
                if(parser == null) {
                    synchronized(DataChunk.class) {
                        parser = DataChunk.PARSER;
                        // Only the thread that still finds PARSER null inside the lock creates it.
                        if(parser == null) {
                            DataChunk.PARSER = new DefaultInstanceBasedParser(DataChunk.DEFAULT_INSTANCE);
                            return DataChunk.PARSER;
                        }
                        return parser;
                    }
                }
                return parser;
            }
            default: {
                // Any number outside 1 to 7 lands here.
                throw new UnsupportedOperationException();
            }
        }
    }
}
