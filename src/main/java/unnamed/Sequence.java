package unnamed;

import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class Sequence extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final Sequence DEFAULT_INSTANCE = new Sequence();
    private static volatile Parser PARSER = null;
    public int bitField;
    public int sequenceId;
    public int width;
    public int height;
    public Envelope3 header;
    public ProtobufList steps = emptyProtobufList();

    static {
        registerDefaultInstance(Sequence.class, DEFAULT_INSTANCE);
    }

    private Sequence() {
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
                // Written out: the lost info names one field more than the class declares (the last), so the steps'
                // element class does not line up with the declared fields when rebuilt.
                Object[] objects = new Object[]{"sequenceId", "width", "height", "header", "steps", Step.class};
                return newMessageInfo(DEFAULT_INSTANCE,
                        "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0001\u0000\u0001\u0004\u0002\u0004\u0003\u0004\u0004\u0009\u0005\u001b", objects);
            case 3:
                return new Sequence();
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
                synchronized (Sequence.class) {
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

    public static void addSteps(Sequence builder, ProtoBuilder value) {
        if (!builder.steps.isModifiable()) {
            ProtobufList steps = builder.steps;
            int size = steps.size();
            builder.steps = steps.mutableCopyWithCapacity(size == 0 ? 10 : size << 1);
        }
        builder.steps.add((Step) value.build());
    }

    public static void setHeader(Sequence builder, ProtoBuilder value) {
        builder.header = (Envelope3) value.build();
        builder.bitField |= 8;
    }
}
