package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class Envelope2
extends GeneratedMessageLite
implements MessageLiteOrBuilder {
    public static final Envelope2 DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0;
    public Timing2 header;
    public Object value;
    public int valueCase = 0;

    static {
        DEFAULT_INSTANCE = new Envelope2();
        registerDefaultInstance(Envelope2.class, DEFAULT_INSTANCE);
    }

    private Envelope2() {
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
                Object[] objectArray = new Object[]{"value", "valueCase", "bitField0", "header", ImageBody.class, Frame.class};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0001\u0001\u0001\u000b\u0003\u0000\u0000\u0000\u0001\u1009\u0000\n<\u0000\u000b<\u0000", objectArray);
            }
            case 3: {
                return new Envelope2();
            }
            case 4: {
                return new ProtoBuilder(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                Parser parser = PARSER;
                if (parser == null) {
                    Class clazz = Envelope2.class;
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

    public static void setVariantEleven(Envelope2 envelope2, ProtoBuilder protoBuilder) {
        envelope2.value = (GeneratedMessageLite)protoBuilder.build();
        envelope2.valueCase = 11;
    }
}
