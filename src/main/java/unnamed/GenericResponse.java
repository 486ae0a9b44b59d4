/*
 * Defines a protobuf-lite message carrying one enum-backed status. The number is kept raw and
 * turned into a ResponseStatus only when getStatus is called. dynamicMethod answers the runtime's
 * requests and hands ResponseStatus's verifier along with the field entries when the message info
 * is built.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class GenericResponse extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public int bitField0;
    /**
     * Holds the raw number rather than the enum, so a value ResponseStatus does not know still
     * fits in this field.
     */
    public int status;
    public static final GenericResponse DEFAULT_INSTANCE;
    private static volatile Parser PARSER;

    @Override
    protected final Object dynamicMethod(int n, Object arg) {
        Object o;
        switch (n - 1) {
            case 0: {
                o = (byte) 1;
                break;
            }
            case 1: {
                o = null;
                break;
            }
            case 2: {
                // The verifier from ResponseStatus is placed in the array after the two field
                // entries.
                Object[] objects = {"", "", ResponseStatus.getVerifier()};
                o = newMessageInfo(DEFAULT_INSTANCE, "", objects);
                break;
            }
            case 3: {
                o = new GenericResponse();
                break;
            }
            case 4: {
                o = new ProtoBuilder(DEFAULT_INSTANCE);
                break;
            }
            case 5: {
                o = DEFAULT_INSTANCE;
                break;
            }
            case 6: {
                // The parser is created lazily under double-checked locking on the class, so at
                // most one parser is stored.
                o = GenericResponse.PARSER;
                if (o == null) {
                    synchronized (GenericResponse.class) {
                        o = GenericResponse.PARSER;
                        if (o == null) {
                            o = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            GenericResponse.PARSER = (Parser) o;
                        }
                    }
                }
                break;
            }
            default:
                throw new UnsupportedOperationException();
        }
        return o;
    }

    static {
        GenericResponse genericResponse = new GenericResponse();
        DEFAULT_INSTANCE = genericResponse;
        registerDefaultInstance(GenericResponse.class, genericResponse);
    }

    private GenericResponse() {
    }

    /**
     * When forNumber yields null for the stored number, the method substitutes
     * GENERIC_RESPONSE_STATUS_UNKNOWN. For example, a stored number that forNumber does not map
     * still returns that constant, so callers never get null here.
     */
    public final ResponseStatus getStatus() {
        ResponseStatus status = ResponseStatus.forNumber(this.status);
        if (status == null) {
            status = ResponseStatus.GENERIC_RESPONSE_STATUS_UNKNOWN;
        }
        return status;
    }
}
