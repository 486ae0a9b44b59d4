/*
 * Defines a message type for the protobuf-lite runtime with a boolean field and an int field. The
 * runtime drives it through dynamicMethod, where one switch returns a fresh instance, a builder,
 * the shared default instance, a lazily created parser, or the message layout. The static
 * initializer creates and registers the default instance when the class loads, before any of those
 * requests can return it.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class CameraSettings3 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public int bitField0;
    public boolean enabled;
    public int count;
    public static final CameraSettings3 DEFAULT_INSTANCE;
    private static volatile Parser PARSER;

    // Dispatches the message runtime's per-type operations by index
    @Override
    protected final Object dynamicMethod(int n, Object arg) {
        Object o;
        // The index is shifted down by one, so n = 1 lands on case 0 and n = 7 on case 6. The arg
        // parameter is ignored in every branch, and any n outside 1..7 throws.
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
                // ThrottleReason's verifier is passed in the same array as the field entries. The
                // array and the message info are rebuilt on every call with this index.
                Object[] objects = {"", "", ThrottleReason.getVerifier(), ""};
                o = newMessageInfo(DEFAULT_INSTANCE, "", objects);
                break;
            }
            case 3: {
                o = new CameraSettings3();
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
                // This is double-checked creation. The unlocked read of the volatile field is the
                // fast path, and the second read under the class lock keeps two racing threads
                // from each creating a parser.
                o = CameraSettings3.PARSER;
                if (o == null) {
                    synchronized (CameraSettings3.class) {
                        o = CameraSettings3.PARSER;
                        if (o == null) {
                            o = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            CameraSettings3.PARSER = (Parser) o;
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
        // DEFAULT_INSTANCE must be assigned here, because cases 2, 4, 5 and 6 of dynamicMethod all
        // read it.
        CameraSettings3 cameraSettings2 = new CameraSettings3();
        DEFAULT_INSTANCE = cameraSettings2;
        registerDefaultInstance(CameraSettings3.class, cameraSettings2);
    }

    /**
     * The constructor is private, so instances come only from the static block and case 3 of
     * dynamicMethod.
     */
    private CameraSettings3() {
    }
}
