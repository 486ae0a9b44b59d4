/*
 * Defines a message type holding a version number and a raw status number, with getStatus turning
 * the raw number into a ResponseStatus. dynamicMethod collects each runtime answer in one result
 * variable and returns it at the end, and the parser is built once from the default instance.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DownloadStatus extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DownloadStatus DEFAULT_INSTANCE = new DownloadStatus();
    private static volatile Parser PARSER;
    public int version;
    /**
     * Plain int; getStatus converts it on each call instead of storing an enum.
     */
    public int status;

    static {
        registerDefaultInstance(DownloadStatus.class, DEFAULT_INSTANCE);
    }

    private DownloadStatus() {
        super();
    }

    public final ResponseStatus getStatus() {
        ResponseStatus result = ResponseStatus.forNumber(this.status);
        // A null from forNumber is replaced by GENERIC_RESPONSE_STATUS_UNKNOWN, so this method
        // never returns null.
        if(result == null) {
            result = ResponseStatus.GENERIC_RESPONSE_STATUS_UNKNOWN;
        }
        return result;
    }

    // Runtime operations, numbered from 1: init flag, info, instance, builder, default, parser.
    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object seed) {
        Object result;
        // Operations start at 1, so 1 maps to case 0; for example, 7 maps to case 6 and returns
        // the parser.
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
                // The third entry is the verifier of ResponseStatus, the enum getStatus uses for
                // the status field.
                Object[] objToInt = {"", "", ResponseStatus.getVerifier()};
                result = newMessageInfo(DownloadStatus.DEFAULT_INSTANCE, "", objToInt);
                break;
            }
            case 3: {
                result = new DownloadStatus();
                break;
            }
            case 4: {
                result = new ProtoBuilder(DEFAULT_INSTANCE);
                break;
            }
            case 5: {
                result = DownloadStatus.DEFAULT_INSTANCE;
                break;
            }
            case 6: {
                result = DownloadStatus.PARSER;
                if(result == null) {
                    synchronized(DownloadStatus.class) {
                        // Re-read under the lock so that a parser another thread just stored is
                        // reused rather than replaced.
                        result = DownloadStatus.PARSER;
                        if(result == null) {
                            // The chained assignment stores the new parser in the volatile field
                            // and in result together, so this caller returns the same object later
                            // callers will read.
                            result = DownloadStatus.PARSER = new DefaultInstanceBasedParser(DownloadStatus.DEFAULT_INSTANCE);
                        }
                    }
                }
                break;
            }
            default:
                throw new UnsupportedOperationException();
        }
        // Every case except default reaches this single return.
        return result;
    }
}
