/*
 * Defines a lite protobuf message with no fields of its own, whose operations are reached through
 * dynamicMethod by a 1-based selector. Its static block creates and registers the default instance
 * from which message info, builders and the lazily shared parser are built.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class EmptyRequest5 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    /**
     * Null until selector 7 first asks for it; volatile so the double-checked read sees a complete
     * parser.
     */
    private static volatile Parser PARSER;

    public static final EmptyRequest5 DEFAULT_INSTANCE;

    // Dispatches the generated-message operations selected by index.
    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        Object result;
        // Shifting by one makes selector 1 return the byte 1 and selector 2 return null, and any
        // selector above 7 throws.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new EmptyRequest5();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                result = PARSER;
                if (result == null) {
                    // Rechecking under the lock keeps a second racing thread from replacing a
                    // parser another thread just stored.
                    synchronized (EmptyRequest5.class) {
                        result = PARSER;
                        if (result == null) {
                            DefaultInstanceBasedParser newParser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = newParser;
                            result = newParser;
                        }
                    }
                }
                return result;
            default:
                throw new UnsupportedOperationException();
        }
    }

    private EmptyRequest5() {
    }

    static {
        DEFAULT_INSTANCE = new EmptyRequest5();
        registerDefaultInstance(EmptyRequest5.class, DEFAULT_INSTANCE);
    }
}
