/*
 * Defines a message type with scalar fields, several nested message fields, a repeated records
 * list and a bit-field word, sharing one default instance registered at class load.
 * dynamicMethod's message-info case lists Session as a nested class, together with CaptureType's
 * value map and SaveExplanation's verifier. Its other cases hand out instances, a builder, the
 * default instance and a parser that is created lazily and cached.
 */
package unnamed;

import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class Recording extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final Recording DEFAULT_INSTANCE = new Recording();
    private static volatile Parser PARSER = null;
    public int sequence;
    public ExposureSettings frame;
    public int bitField;
    public BurstStats encoding;
    public ShotControlInfo timing;
    public CameraSettings4 quality;
    /**
     * Set from emptyProtobufList for every instance, including the ones made in case 3.
     */
    public ProtobufList records = emptyProtobufList();
    public int codecType;
    /**
     * Starts at -1 rather than the int default of 0, both in DEFAULT_INSTANCE and in every new
     * instance.
     */
    public int version = -1;

    static {
        registerDefaultInstance(Recording.class, DEFAULT_INSTANCE);
    }

    private Recording() {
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
                Object[] objects = new Object[]{"", "", Session.class, "", "", CaptureType.internalValueMap(), "", "", "", "", "", SaveExplanation.getVerifier()};
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new Recording();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Once PARSER is set, later calls take this fast path and return it without taking
                // the class lock.
                Parser parser = PARSER;
                if (parser != null) {
                    obj = parser;
                    break;
                }
                synchronized (Recording.class) {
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
