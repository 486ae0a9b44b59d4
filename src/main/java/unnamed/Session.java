/*
 * Defines a message type with a long timestamp, int and float fields, a nested Track and a
 * bit-field word, sharing one default instance registered at class load. dynamicMethod dispatches
 * on an integer code and returns a byte, null, a message info, a new Session, a builder, the
 * default instance, or a parser that is built on the first request and cached in PARSER.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class Session extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final Session DEFAULT_INSTANCE = new Session();
    /**
     * Volatile and null until the first parser request, and written only inside the synchronized
     * block of dynamicMethod.
     */
    private static volatile Parser PARSER = null;
    public int bitField;
    public long timestampMicros;
    public int width;
    public int height;
    public float frameRate;
    public float scale;
    public float offset;
    public int flags;
    public Track track;

    static {
        registerDefaultInstance(Session.class, DEFAULT_INSTANCE);
    }

    private Session() {
    }

    // Protobuf runtime hook: returns the object requested by methodToInvoke.
    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg) {
        Object obj = null;
        switch (methodToInvoke - 1) {
            case 0:
                obj = Byte.valueOf((byte) 1);
                break;
            case 1:
                return null;
            case 2:
                Object[] objects = new Object[]{"", "", "", "", "", "", "", "", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new Session();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser != null) {
                    obj = parser;
                    break;
                }
                // The check is repeated under the lock because another thread may have stored a
                // parser between the unlocked read and taking the lock.
                synchronized (Session.class) {
                    Parser defaultInstanceBasedParser = PARSER;
                    if (defaultInstanceBasedParser == null) {
                        defaultInstanceBasedParser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        PARSER = defaultInstanceBasedParser;
                    }
                    obj = defaultInstanceBasedParser;
                }
                break;
            default:
                throw new UnsupportedOperationException();
        }
        return obj;
    }
}
