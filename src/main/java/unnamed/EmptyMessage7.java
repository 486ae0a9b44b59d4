/*
 * A message type with no fields. Its message info is built from an empty object array, and its
 * instances carry no state of their own. dynamicMethod otherwise follows the same operation
 * numbering and lazy parser setup as the sibling message types.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class EmptyMessage7 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public static final EmptyMessage7 DEFAULT_INSTANCE = new EmptyMessage7();

    private EmptyMessage7() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        // 1: memoized init state, 2: set it, 3: message info, 4: new instance, 5: new builder, 6: default instance, 7: parser
        switch (method - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            case 2:
                // With zero field entries, the message info describes only the default instance.
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new EmptyMessage7();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                Parser result = parser;
                if (parser == null) {
                    // The null check is repeated under the class lock so that two racing first
                    // callers cannot install two parsers.
                    synchronized (EmptyMessage7.class) {
                        Parser current = PARSER;
                        result = current;
                        if (current == null) {
                            result = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = result;
                        }
                    }
                }
                return result;
            default:
                // Because the switch is on method - 1, any operation number outside 1..7, such as
                // 0 or 8, lands here.
                throw new UnsupportedOperationException();
        }
    }

    static {
        // Runs after DEFAULT_INSTANCE is assigned.
        registerDefaultInstance(EmptyMessage7.class, DEFAULT_INSTANCE);
    }
}
