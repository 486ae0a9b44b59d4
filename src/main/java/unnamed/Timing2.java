/*
 * Message class of int start and end milliseconds, kind and repeat plus a float speed; its message
 * info includes CaptureKind's verifier, and dynamicMethod serves the default instance, builders
 * and a shared lazy parser.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class Timing2
extends GeneratedMessageLite
implements MessageLiteOrBuilder {
    public static final Timing2 DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int endMs;
    public int kind;
    public int repeat;
    public float speed;
    public int startMs;

    static {
        DEFAULT_INSTANCE = new Timing2();
        registerDefaultInstance(Timing2.class, DEFAULT_INSTANCE);
    }

    private Timing2() {
    }

    @Override
    protected final Object dynamicMethod(int n, Object object) {
        // Case index is n minus one; n of 4 returns a new Timing2 whose numbers all hold Java's
        // default zero.
        switch (n - 1) {
            default: {
                throw new UnsupportedOperationException();
            }
            case 0: {
                return (byte)1;
            }
            case 1: {
                return null;
            }
            case 2: {
                // Gives the runtime a range check for enum numbers: CaptureKind's verifier accepts
                // only 0 and 1.
                Object[] objectArray = new Object[]{"", "", CaptureKind.getVerifier(), "", "", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", objectArray);
            }
            case 3: {
                return new Timing2();
            }
            case 4: {
                return new ProtoBuilder(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                // The lock is entered only while PARSER is still null.
                Parser parser = PARSER;
                if (parser == null) {
                    Class clazz = Timing2.class;
                    synchronized (clazz) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
        }
    }
}
