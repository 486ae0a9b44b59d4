package unnamed;

public final class Summary extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final Summary DEFAULT_INSTANCE = new Summary();
    private static volatile Parser PARSER = null;

    static {
        GeneratedMessageLite.defaultInstanceMap.put(Summary.class, DEFAULT_INSTANCE);
    }

    private Summary() {
    }

    // Protobuf runtime hook: returns the object requested by methodToInvoke.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        Object obj = null;
        switch (methodToInvoke - 1) {
            case 0:
                obj = Byte.valueOf((byte) 1);
                break;
            case 1:
                return null;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new Summary();
            case 4:
                return new ProtoBuilder((byte) 0, null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser != null) {
                    obj = parser;
                    break;
                }
                synchronized (Summary.class) {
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
