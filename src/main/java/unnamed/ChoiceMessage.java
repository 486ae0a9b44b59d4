package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ChoiceMessage
extends GeneratedMessageLite
implements MessageLiteOrBuilder {
    public static final ChoiceMessage DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0;
    public Object value;
    public int valueCase = 0;

    static {
        DEFAULT_INSTANCE = new ChoiceMessage();
        registerDefaultInstance(ChoiceMessage.class, DEFAULT_INSTANCE);
    }

    private ChoiceMessage() {
    }

    @Override
    protected final Object dynamicMethod(int n, Object object) {
        switch (n - 1) {
            default: {
                throw new UnsupportedOperationException();
            }
            case 0: {
                return (byte)1;
            }
            case 1: {
                return null;
            }
            case 2: {
                Object[] objectArray = new Object[]{"value", "valueCase", "bitField0", SaveStatus2.getVerifier(), Resolution2.class, IndexedValue.class, PointF.class};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0001\u0001\u0002\u0005\u0004\u0000\u0000\u0000\u0002\u083f\u0000\u0003<\u0000\u0004<\u0000\u0005<\u0000", objectArray);
            }
            case 3: {
                return new ChoiceMessage();
            }
            case 4: {
                return new ProtoBuilder(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                // Parser is created lazily with double-checked locking
                Parser parser = PARSER;
                if (parser == null) {
                    Class clazz = ChoiceMessage.class;
                    synchronized (clazz) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
        }
    }

    public static void setVariantFour(ChoiceMessage choiceMessage, ProtoBuilder protoBuilder) {
        choiceMessage.value = (GeneratedMessageLite)protoBuilder.build();
        choiceMessage.valueCase = 4;
    }

    public static void setVariantFive(ChoiceMessage choiceMessage, ProtoBuilder protoBuilder) {
        choiceMessage.value = (GeneratedMessageLite)protoBuilder.build();
        choiceMessage.valueCase = 5;
    }
}
