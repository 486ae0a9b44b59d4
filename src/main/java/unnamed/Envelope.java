/*
 * Defines a protobuf-lite message holding a Session header and a ByteString body. dynamicMethod
 * maps the runtime's numbered requests to a new instance, a builder, the default instance, the
 * field layout or a parser. The parser is created on first demand and cached in a volatile static.
 */
package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class Envelope extends GeneratedMessageLite implements MessageLiteOrBuilder {
    /**
     * A new instance starts with body set to ByteString.EMPTY rather than null, while header
     * starts as null.
     */
    public ByteString body = ByteString.EMPTY;
    public int bitField0;
    public Session header;
    public static final Envelope DEFAULT_INSTANCE;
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
                // Three entries are passed for this message's layout, and a new array is built on
                // every call with n = 3.
                Object[] objects = {"", "", ""};
                o = newMessageInfo(DEFAULT_INSTANCE, "", objects);
                break;
            }
            case 3: {
                o = new Envelope();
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
                // The first caller to find PARSER null creates it under the class lock. Later
                // callers skip the lock entirely.
                o = Envelope.PARSER;
                if (o == null) {
                    synchronized (Envelope.class) {
                        o = Envelope.PARSER;
                        if (o == null) {
                            o = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            Envelope.PARSER = (Parser) o;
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
        // Assigning the default before registering it means it is available to dynamicMethod's
        // cases 2, 4, 5 and 6 from class load on.
        Envelope envelope = new Envelope();
        DEFAULT_INSTANCE = envelope;
        registerDefaultInstance(Envelope.class, envelope);
    }

    private Envelope() {
    }

}
