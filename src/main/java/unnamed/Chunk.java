/*
 * Defines a message type with one shared default instance, registered with the base class when the
 * class loads. Its dynamicMethod turns an integer code into the object asked for: a message info,
 * a new instance, a builder, the default instance or a parser that is created once and then
 * reused.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class Chunk extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final Chunk DEFAULT_INSTANCE = new Chunk();
    private static volatile Parser PARSER = null;
    public ColorPair chunkHeader;
    public int bitField;

    static {
        registerDefaultInstance(Chunk.class, DEFAULT_INSTANCE);
    }

    private Chunk() {
    }

    // Protobuf runtime hook: returns the object requested by methodToInvoke.
    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg) {
        Object obj = null;
        // Each code is shifted down by one, so methodToInvoke 1 lands on case 0 and 7 lands on the
        // parser case. Any code outside 1 to 7 reaches default and throws.
        switch (methodToInvoke - 1) {
            case 0:
                obj = Byte.valueOf((byte) 1);
                break;
            case 1:
                return null;
            case 2:
                Object[] objects = new Object[]{"", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new Chunk();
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
                // PARSER is volatile, so the unlocked read above sees a finished parser. The
                // second read under the class lock stops two racing threads from each creating
                // one.
                synchronized (Chunk.class) {
                    Parser defaultInstanceBasedParser = PARSER;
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
