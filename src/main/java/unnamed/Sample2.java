/*
 * Defines a small message type made of a flag, two floats, an int and a bit-field word, with one
 * default instance registered when the class loads. dynamicMethod turns an integer code into the
 * requested object: a byte, null, a message info, a new instance, a builder, the default instance
 * or a cached parser.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class Sample2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    /**
     * Must be assigned before the static block below registers it, and the textual order of static
     * initializers guarantees that.
     */
    public static final Sample2 DEFAULT_INSTANCE = new Sample2();
    private static volatile Parser PARSER = null;
    public int bitField;
    public boolean keyframe;
    public float x;
    public float y;
    public int size;

    static {
        registerDefaultInstance(Sample2.class, DEFAULT_INSTANCE);
    }

    /**
     * Private, so only this class creates instances: the default instance, and the new ones
     * returned for code 4.
     */
    private Sample2() {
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
                Object[] objects = new Object[]{"", "", "", "", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new Sample2();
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
                synchronized (Sample2.class) {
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
