/*
 * Defines a protobuf-lite message with no fields. dynamicMethod handles every runtime hook, the
 * static block registers the shared default instance, and a parser is built once and reused by
 * every later call.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ShutdownResponse extends GeneratedMessageLite implements MessageLiteOrBuilder {
    /**
     * Initialised in text order before the static block, so registration sees a constructed
     * object.
     */
    public static final ShutdownResponse DEFAULT_INSTANCE = new ShutdownResponse();

    private static volatile Parser PARSER;

    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg0) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] fields = null;
                return newMessageInfo(DEFAULT_INSTANCE, "", fields);
            case 3:
                return new ShutdownResponse();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Reading the volatile field into a local first means the locked path runs only
                // while PARSER is still null.
                Parser p = PARSER;
                if (p == null) {
                    synchronized (ShutdownResponse.class) {
                        p = PARSER;
                        if (p == null) {
                            p = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = p;
                        }
                    }
                }

                return p;
            default:
                // Selectors outside 1 through 7 end here.
                throw new UnsupportedOperationException();
        }
    }

    private ShutdownResponse() {
    }

    static {
        registerDefaultInstance(ShutdownResponse.class, DEFAULT_INSTANCE);
    }

}
