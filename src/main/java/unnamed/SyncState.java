/*
 * Defines a message type with version, limit, offset and status numbers and a byte payload.
 * getStatus turns the raw status into a ResponseStatus with a fallback, and dynamicMethod serves
 * runtime requests, building one parser from the default instance the first time it is needed.
 */
package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class SyncState extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final SyncState DEFAULT_INSTANCE = new SyncState();
    private static volatile Parser PARSER;
    public int version;
    public int limit;
    public ByteString data;
    public int offset;
    /**
     * Raw number read through getStatus.
     */
    public int status;

    static {
        registerDefaultInstance(SyncState.class, DEFAULT_INSTANCE);
    }

    private SyncState() {
        super();
        // The payload starts as the empty ByteString; the int fields start at 0.
        this.data = ByteString.EMPTY;
    }

    public final ResponseStatus getStatus() {
        ResponseStatus result = ResponseStatus.forNumber(this.status);
        // Falls back to GENERIC_RESPONSE_STATUS_UNKNOWN when forNumber gives null.
        if(result == null) {
            result = ResponseStatus.GENERIC_RESPONSE_STATUS_UNKNOWN;
        }
        return result;
    }

    // Runtime operations, numbered from 1: init flag, info, instance, builder, default, parser.
    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object seed) {
        Object result;
        // Shifts 1-based operations to 0-based cases; for example, 4 reaches case 3 and returns a
        // new instance.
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
                // Seven entries, carrying two verifiers: the ResponseStatus one third and the
                // HandshakeType one fifth.
                Object[] objToInt = {"", "", ResponseStatus.getVerifier(), "", HandshakeType.internalGetVerifier(), "", ""};
                result = newMessageInfo(SyncState.DEFAULT_INSTANCE, "", objToInt);
                break;
            }
            case 3: {
                result = new SyncState();
                break;
            }
            case 4: {
                result = new ProtoBuilder(DEFAULT_INSTANCE);
                break;
            }
            case 5: {
                result = SyncState.DEFAULT_INSTANCE;
                break;
            }
            case 6: {
                result = SyncState.PARSER;
                if(result == null) {
                    synchronized(SyncState.class) {
                        // Re-read under the lock in case another thread created the parser
                        // meanwhile.
                        result = SyncState.PARSER;
                        if(result == null) {
                            // The field and result are assigned together, so every caller ends up
                            // with one shared parser.
                            result = SyncState.PARSER = new DefaultInstanceBasedParser(SyncState.DEFAULT_INSTANCE);
                        }
                    }
                }
                break;
            }
            default:
                throw new UnsupportedOperationException();
        }
        // Single exit for all cases but default.
        return result;
    }
}
