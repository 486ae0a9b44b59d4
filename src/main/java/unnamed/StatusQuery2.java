/*
 * Defines a message type with a version and a raw status number, where getStatus turns the raw
 * number into a ResponseStatus and never returns null. dynamicMethod gathers each runtime answer
 * into one result variable, and the parser is built once from the default instance under a class
 * lock.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class StatusQuery2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final StatusQuery2 DEFAULT_INSTANCE = new StatusQuery2();
    private static volatile Parser PARSER;
    public int version;
    /**
     * Raw number; read it through getStatus to get an enum.
     */
    public int status;

    static {
        registerDefaultInstance(StatusQuery2.class, DEFAULT_INSTANCE);
    }

    private StatusQuery2() {
        super();
    }

    public final ResponseStatus getStatus() {
        ResponseStatus result = ResponseStatus.forNumber(this.status);
        // When forNumber gives null, GENERIC_RESPONSE_STATUS_UNKNOWN is used instead.
        if(result == null) {
            result = ResponseStatus.GENERIC_RESPONSE_STATUS_UNKNOWN;
        }
        return result;
    }

    // Runtime operations, numbered from 1: init flag, info, instance, builder, default, parser.
    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object seed) {
        Object result;
        // 1-based operation numbers shift to 0-based cases; for example, 1 becomes case 0 and
        // returns byte 1.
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
                // The third of three entries is the ResponseStatus verifier, the same enum that
                // getStatus uses.
                Object[] objToInt = {"", "", ResponseStatus.getVerifier()};
                result = newMessageInfo(StatusQuery2.DEFAULT_INSTANCE, "", objToInt);
                break;
            }
            case 3: {
                result = new StatusQuery2();
                break;
            }
            case 4: {
                result = new ProtoBuilder(DEFAULT_INSTANCE);
                break;
            }
            case 5: {
                result = StatusQuery2.DEFAULT_INSTANCE;
                break;
            }
            case 6: {
                result = StatusQuery2.PARSER;
                if(result == null) {
                    synchronized(StatusQuery2.class) {
                        // Checked again under the lock, because another thread may have set it
                        // after the first read.
                        result = StatusQuery2.PARSER;
                        if(result == null) {
                            // Stores the parser in the field and in result together, so this call
                            // returns what it published.
                            result = StatusQuery2.PARSER = new DefaultInstanceBasedParser(StatusQuery2.DEFAULT_INSTANCE);
                        }
                    }
                }
                break;
            }
            default:
                throw new UnsupportedOperationException();
        }
        // Single exit for every case except default.
        return result;
    }
}
