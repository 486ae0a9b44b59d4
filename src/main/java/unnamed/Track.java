/*
 * Defines a message type with a long duration, a nested Chunk and a bit-field word, sharing one
 * default instance registered at class load; Session and Stream both refer to it. Its
 * dynamicMethod answers the integer codes 1 to 7 with a byte, null, a message info, a new Track, a
 * builder, the default instance or a cached parser.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class Track extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final Track DEFAULT_INSTANCE = new Track();
    private static volatile Parser PARSER = null;
    public int bitField;
    public long durationMicros;
    public Chunk metadata;

    static {
        // Runs after DEFAULT_INSTANCE and PARSER are initialized, because static initializers run
        // in textual order.
        registerDefaultInstance(Track.class, DEFAULT_INSTANCE);
    }

    private Track() {
    }

    // Protobuf runtime hook: returns the object requested by methodToInvoke.
    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg) {
        Object obj = null;
        switch (methodToInvoke - 1) {
            case 0:
                obj = Byte.valueOf((byte) 1);
                break;
            case 1:
                return null;
            case 2:
                Object[] objects = new Object[]{"", "", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new Track();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser != null) {
                    obj = parser;
                    break;
                }
                synchronized (Track.class) {
                    Parser defaultInstanceBasedParser = PARSER;
                    // Only the first thread through the lock sees null here and builds the parser;
                    // later threads reuse the one it stored.
                    if (defaultInstanceBasedParser == null) {
                        defaultInstanceBasedParser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        PARSER = defaultInstanceBasedParser;
                    }
                    obj = defaultInstanceBasedParser;
                }
                break;
            default:
                throw new UnsupportedOperationException();
        }
        return obj;
    }
}
