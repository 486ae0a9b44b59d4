// Tag entry of a Report (its tags list); the app reads none of its fields.
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * Message class with no fields; its info passes an empty name array.
 */
public final class Tag extends GeneratedMessageLite implements MessageLiteOrBuilder {
    /**
     * Created in the declaration, which runs before the static block below, so the block registers
     * a built instance; moving the block above this line would register null.
     */
    public static final Tag DEFAULT_INSTANCE = new Tag();
    private static volatile Parser PARSER;

    static {
        registerDefaultInstance(Tag.class, DEFAULT_INSTANCE);
    }

    private Tag() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // No names to list, as the class declares no fields.
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{});
            case 3:
                return new Tag();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Local copy of the volatile parser: one volatile read on the common path, and a
                // second check under the lock.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (Tag.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
