/*
 * Defines a message type with seven int fields, a bit-field word and a list of longs, plus a
 * shared default instance registered at class load. dynamicMethod hands out instances, a builder,
 * a message info whose entries include PictureType's verifier, and a parser that is created once
 * and cached.
 */
package unnamed;

import com.google.protobuf.Internal.LongList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class Details extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public int bitrate;
    public int bitField;
    public int keyInterval;
    public int frameCount;
    public int pictureType;
    public int width;
    public int height;
    public int qualityLevel;
    /**
     * Declared after the instance fields but before PARSER and the static block. Static
     * initializers run in textual order, so this instance exists when registerDefaultInstance
     * runs.
     */
    public static final Details DEFAULT_INSTANCE = new Details();
    private static volatile Parser PARSER = null;
    /**
     * Set from emptyLongList for every instance, so the new instances made in case 3 start with
     * that list too.
     */
    public LongList extras = emptyLongList();

    static {
        registerDefaultInstance(Details.class, DEFAULT_INSTANCE);
    }

    private Details() {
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
                // The array includes PictureType's verifier, so the message info carries the 0 to
                // 5 range check; a value of 6 fails it.
                Object[] objects = new Object[]{"", "", "", "", "", "", "", "", PictureType.internalGetVerifier(), ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new Details();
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
                synchronized (Details.class) {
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
