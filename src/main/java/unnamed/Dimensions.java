/*
 * Holds a width and a height as a protobuf-lite message whose dynamicMethod answers the runtime.
 * It keeps no initialization flag, so operation 1 always reports 1 and operation 2 only returns
 * null. The default instance is registered at class load, and the parser is made once on demand.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class Dimensions extends GeneratedMessageLite implements MessageLiteOrBuilder {

    public static final Dimensions defaultInstance = new Dimensions();
    private static volatile Parser PARSER = null;

    public int width;
    public int height;

    static {
        registerDefaultInstance(Dimensions.class, defaultInstance);
    }

    private Dimensions() {
    }

    @Override
    protected final Object dynamicMethod(int operation, Object arg) {
        Parser parser;
        // operation codes 1-7: read/set init state, field table, new instance, builder, default instance, parser
        switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 1:
                // Leaves the switch and reaches the final return null without changing any state.
                break;
            case 2:
                return newMessageInfo(defaultInstance, "", new Object[]{"", ""});
            case 3:
                return new Dimensions();
            case 4:
                return new ProtoBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                // A single volatile read on the fast path; the lock is taken only while no parser
                // has been stored yet.
                parser = PARSER;
                if (parser != null) {
                    return parser;
                }
                synchronized (Dimensions.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new DefaultInstanceBasedParser(defaultInstance);
                        PARSER = parser;
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
        return null;
    }
}
