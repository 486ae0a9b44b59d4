/*
 * Protobuf-lite message type that declares no fields. Its dynamicMethod passes null for the object
 * array when building message info, and otherwise follows the shared pattern of default instance,
 * builder and lazily created parser.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class EmptyMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {

    public static final EmptyMessage DEFAULT_INSTANCE = new EmptyMessage();
    private static volatile Parser PARSER;

    private EmptyMessage() { }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        Object result;
        switch (method - 1) {
            case 0:
                // Autoboxing goes through Byte.valueOf, which caches every byte value, so each
                // call returns the same Byte object.
                result = (byte) 1;
                break;
            case 1:
                result = null;
                break;
            case 2:
                result = newMessageInfo(DEFAULT_INSTANCE, "", null);
                break;
            case 3:
                // Returns a fresh instance, while DEFAULT_INSTANCE stays shared and untouched.
                result = new EmptyMessage();
                break;
            case 4:
                result = new ProtoBuilder(DEFAULT_INSTANCE);
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                // Fast path: once PARSER is set, reads never take the lock.
                if (result == null) {
                    synchronized (EmptyMessage.class) {
                        result = PARSER;
                        if (result == null) {
                            DefaultInstanceBasedParser parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            result = parser;
                            PARSER = parser;
                        }
                    }
                }
                break;
            default:
                throw new UnsupportedOperationException();
        }
        return result;
    }

    static {
        // Registers the default instance when the class loads, after the static field above has
        // been assigned.
        registerDefaultInstance(EmptyMessage.class, DEFAULT_INSTANCE);
    }
}
