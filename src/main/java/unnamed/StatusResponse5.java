/*
 * Defines a message type holding a nested CameraSettings4 payload, a version and a raw status
 * number. getStatus maps the status with a fixed fallback, and dynamicMethod answers runtime
 * operations, creating one shared parser from the default instance on first request.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class StatusResponse5 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final StatusResponse5 DEFAULT_INSTANCE = new StatusResponse5();
    private static volatile Parser PARSER;
    /**
     * Not set by the constructor, so it stays null until assigned.
     */
    public CameraSettings4 payload;
    public int version;
    /**
     * Raw number; getStatus converts it on each call.
     */
    public int status;

    static {
        registerDefaultInstance(StatusResponse5.class, DEFAULT_INSTANCE);
    }

    private StatusResponse5() {
        super();
    }

    public final ResponseStatus getStatus() {
        ResponseStatus result = ResponseStatus.forNumber(this.status);
        // A null from forNumber becomes GENERIC_RESPONSE_STATUS_UNKNOWN, so callers never get
        // null.
        if(result == null) {
            result = ResponseStatus.GENERIC_RESPONSE_STATUS_UNKNOWN;
        }
        return result;
    }

    // Runtime operations, numbered from 1: init flag, info, instance, builder, default, parser.
    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object seed) {
        Object result;
        // Operation 3 becomes case 2, which builds the message info; operation 7 becomes case 6,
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
                // Four entries, with the ResponseStatus verifier third.
                Object[] objToInt = {"", "", ResponseStatus.getVerifier(), ""};
                result = newMessageInfo(StatusResponse5.DEFAULT_INSTANCE, "", objToInt);
                break;
            }
            case 3: {
                result = new StatusResponse5();
                break;
            }
            case 4: {
                result = new ProtoBuilder(DEFAULT_INSTANCE);
                break;
            }
            case 5: {
                result = StatusResponse5.DEFAULT_INSTANCE;
                break;
            }
            case 6: {
                result = StatusResponse5.PARSER;
                if(result == null) {
                    synchronized(StatusResponse5.class) {
                        // The second read under the class lock keeps two racing threads from each
                        // making a parser.
                        result = StatusResponse5.PARSER;
                        if(result == null) {
                            // The chained assignment publishes the parser and returns that same
                            // object.
                            result = StatusResponse5.PARSER = new DefaultInstanceBasedParser(StatusResponse5.DEFAULT_INSTANCE);
                        }
                    }
                }
                break;
            }
            default:
                throw new UnsupportedOperationException();
        }
        // All cases except default reach this return.
        return result;
    }
}
