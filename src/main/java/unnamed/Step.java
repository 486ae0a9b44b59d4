package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class Step extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final Step DEFAULT_INSTANCE = new Step();
    private static volatile Parser PARSER = null;
    public int bitField;
    public Object payload;
    public int startOffset;
    public int endOffset;
    public int flags;
    public int priority;
    public Details details;
    public int kind = 0;
    public String name = "";

    static {
        registerDefaultInstance(Step.class, DEFAULT_INSTANCE);
    }

    private Step() {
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
                Object[] objects = new Object[]{"payload", "kind", "bitField", "startOffset", "endOffset", "flags", "priority", "details", EmptyMessage5.class, "name"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0008\u0001\u0001\u0001\u0008\u0008\u0000\u0000\u0000\u0001;\u0000\u0002\u1004\u0000\u0003\u1004\u0001\u0004\u1004\u0002\u0005\u1004\u0003\u0006\u1009\u0006\u0007<\u0000\u0008\u1008\u0004", objects);
            case 3:
                return new Step();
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
                synchronized (Step.class) {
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

    public static void setDetails(Step builder, ProtoBuilder value) {
        builder.details = (Details) value.build();
        builder.bitField |= 64;
    }
}
