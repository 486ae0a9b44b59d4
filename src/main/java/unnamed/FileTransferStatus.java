/*
 * Defines a message type with a version, a checksum, a byte payload and a raw status number.
 * getStatus maps the status to a ResponseStatus with a fixed fallback, and dynamicMethod answers
 * runtime requests, building one shared parser from the default instance the first time it is
 * asked.
 */
package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class FileTransferStatus extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final FileTransferStatus DEFAULT_INSTANCE = new FileTransferStatus();
    private static volatile Parser PARSER;
    public int version;
    public ByteString checksum;
    public ByteString data;
    /**
     * Raw number read through getStatus.
     */
    public int status;

    static {
        registerDefaultInstance(FileTransferStatus.class, DEFAULT_INSTANCE);
    }

    private FileTransferStatus() {
        super();
        // Both byte fields start as the empty ByteString, so neither is null on a fresh instance
        // or on DEFAULT_INSTANCE.
        this.data = ByteString.EMPTY;
        this.checksum = ByteString.EMPTY;
    }

    public final ResponseStatus getStatus() {
        ResponseStatus result = ResponseStatus.forNumber(this.status);
        // forNumber may give null; the fallback keeps callers from ever receiving null.
        if(result == null) {
            result = ResponseStatus.GENERIC_RESPONSE_STATUS_UNKNOWN;
        }
        return result;
    }

    // Runtime operations, numbered from 1: init flag, info, instance, builder, default, parser.
    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object seed) {
        Object result;
        // Shifts the 1-based operation to a 0-based case; for example, 3 lands on case 2 and
        // builds the message info.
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
                // Five entries, the third being the verifier of ResponseStatus, the enum behind
                // getStatus.
                Object[] objToInt = {"", "", ResponseStatus.getVerifier(), "", ""};
                result = newMessageInfo(FileTransferStatus.DEFAULT_INSTANCE, "", objToInt);
                break;
            }
            case 3: {
                result = new FileTransferStatus();
                break;
            }
            case 4: {
                result = new ProtoBuilder(DEFAULT_INSTANCE);
                break;
            }
            case 5: {
                result = FileTransferStatus.DEFAULT_INSTANCE;
                break;
            }
            case 6: {
                result = FileTransferStatus.PARSER;
                if(result == null) {
                    synchronized(FileTransferStatus.class) {
                        // Checked again under the lock, because another thread may have created
                        // the parser after the first unlocked read.
                        result = FileTransferStatus.PARSER;
                        if(result == null) {
                            // Assigns field and result in one step, so the caller returns exactly
                            // the parser it published.
                            result = FileTransferStatus.PARSER = new DefaultInstanceBasedParser(FileTransferStatus.DEFAULT_INSTANCE);
                        }
                    }
                }
                break;
            }
            default:
                throw new UnsupportedOperationException();
        }
        // Reached by all cases except default, which throws.
        return result;
    }
}
