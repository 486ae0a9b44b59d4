package unnamed;

public final class UploadStatus extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final UploadStatus DEFAULT_INSTANCE = new UploadStatus();
    private static volatile Parser PARSER;
    public int version;
    public int status;

    static {
        GeneratedMessageLite.defaultInstanceMap.put(UploadStatus.class, DEFAULT_INSTANCE);
    }

    private UploadStatus() {
        super();
    }

    public final ResponseStatus getStatus() {
        ResponseStatus result = ResponseStatus.forNumber(this.status);
        if(result == null) {
            result = ResponseStatus.GENERIC_RESPONSE_STATUS_UNKNOWN;
        }
        return result;
    }

    // Runtime operations, numbered from 1: init flag, info, instance, builder, default, parser.
    @Override
    protected final Object a(int methodToInvoke, Object seed) {
        Object result;
        switch(methodToInvoke - 1) {
            case 0: {
                result = (byte)1;
                break;
            }
            case 1: {
                result = null;
                break;
            }
            case 2: {
                Object[] objToInt = {"", "", ResponseStatus.getVerifier()};
                result = new RawMessageInfo(UploadStatus.DEFAULT_INSTANCE, "", objToInt);
                break;
            }
            case 3: {
                result = new UploadStatus();
                break;
            }
            case 4: {
                result = new ProtoBuilder((byte)0, null);
                break;
            }
            case 5: {
                result = UploadStatus.DEFAULT_INSTANCE;
                break;
            }
            case 6: {
                result = UploadStatus.PARSER;
                if(result == null) {
                    synchronized(UploadStatus.class) {
                        result = UploadStatus.PARSER;
                        if(result == null) {
                            result = UploadStatus.PARSER = new DefaultInstanceBasedParser(UploadStatus.DEFAULT_INSTANCE);
                        }
                    }
                }
                break;
            }
            default:
                throw new UnsupportedOperationException();
        }
        return result;
    }
}
