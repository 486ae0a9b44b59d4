/*
 * Defines a protobuf-lite message with no fields. dynamicMethod answers each runtime hook by
 * number, returning the shared default instance, fresh instances, builders over the default, or a
 * parser made once and cached in PARSER.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ClearRequest extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ClearRequest DEFAULT_INSTANCE = new ClearRequest();

    private static volatile Parser PARSER;

    private ClearRequest() {
    }

    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg0) {
        // Hooks are numbered from 1, so methodToInvoke 3 lands on case 2; numbers outside 1 to 7
        // throw UnsupportedOperationException.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // A null field table, matching a message that declares no fields.
                Object[] fields = null;
                return newMessageInfo(DEFAULT_INSTANCE, "", fields);
            case 3:
                return new ClearRequest();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser p = PARSER;
                if (p == null) {
                    synchronized (ClearRequest.class) {
                        p = PARSER;
                        // Re-checked under the class lock because another thread may have stored a
                        // parser after the unlocked read above.
                        if (p == null) {
                            p = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = p;
                        }
                    }
                }

                return p;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        registerDefaultInstance(ClearRequest.class, DEFAULT_INSTANCE);
    }
}
