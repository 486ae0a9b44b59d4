/*
 * Defines a message type with a version and a raw status number; getStatus converts the status to
 * a ResponseStatus and never returns null. dynamicMethod collects each runtime answer into one
 * result, and the parser is created once from the default instance and reused after that.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class UploadStatus extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final UploadStatus DEFAULT_INSTANCE = new UploadStatus();
    private static volatile Parser PARSER;
    public int version;
    /**
     * Plain int; use getStatus for the enum view.
     */
    public int status;

    static {
        registerDefaultInstance(UploadStatus.class, DEFAULT_INSTANCE);
    }

    private UploadStatus() {
        super();
    }

    public final ResponseStatus getStatus() {
        ResponseStatus result = ResponseStatus.forNumber(this.status);
        // forNumber may return null, and the fallback constant covers that case.
        if(result == null) {
            result = ResponseStatus.GENERIC_RESPONSE_STATUS_UNKNOWN;
        }
        return result;
    }

    // Runtime operations, numbered from 1: init flag, info, instance, builder, default, parser.
    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object seed) {
        Object result;
        // Operation 6 maps to case 5 and returns the default instance.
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
                // Three entries, the last being the ResponseStatus verifier, the enum behind
                // getStatus.
                Object[] objToInt = {"", "", ResponseStatus.getVerifier()};
                result = newMessageInfo(UploadStatus.DEFAULT_INSTANCE, "", objToInt);
                break;
            }
            case 3: {
                result = new UploadStatus();
                break;
            }
            case 4: {
                result = new ProtoBuilder(DEFAULT_INSTANCE);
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
                        // Checked again under the class lock so only one thread ever creates the
                        // parser.
                        result = UploadStatus.PARSER;
                        if(result == null) {
                            // Chained assignment keeps the stored parser and the returned one the
                            // same.
                            result = UploadStatus.PARSER = new DefaultInstanceBasedParser(UploadStatus.DEFAULT_INSTANCE);
                        }
                    }
                }
                break;
            }
            default:
                throw new UnsupportedOperationException();
        }
        // Every case except default ends here.
        return result;
    }
}
