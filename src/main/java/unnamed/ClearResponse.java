/*
 * Defines a protobuf-lite message with no fields whose runtime hooks all go through dynamicMethod.
 * The default instance is built and registered when the class loads, and the parser is created
 * lazily on first request and then reused.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ClearResponse extends GeneratedMessageLite implements MessageLiteOrBuilder {
    /**
     * Assigned before the static block runs, since static initializers run in text order, so
     * registration never sees null.
     */
    public static final ClearResponse DEFAULT_INSTANCE = new ClearResponse();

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
                return new ClearResponse();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser p = PARSER;
                // Fast path: once PARSER is set, callers return it without taking the lock.
                if (p == null) {
                    synchronized (ClearResponse.class) {
                        p = PARSER;
                        if (p == null) {
                            p = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = p;
                        }
                    }
                }

                return p;
            default:
                // Any selector other than 1 through 7 ends here.
                throw new UnsupportedOperationException();
        }
    }

    private ClearResponse() {
    }

    static {
        registerDefaultInstance(ClearResponse.class, DEFAULT_INSTANCE);
    }

}
