/*
 * Defines a protobuf-lite message with no fields. One switch in dynamicMethod covers every runtime
 * hook, with the shared default instance at its centre and a parser that is built lazily with
 * double-checked locking.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ProbeResponse extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ProbeResponse DEFAULT_INSTANCE = new ProbeResponse();

    private static volatile Parser PARSER;

    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg0) {
        // Numbers 1 to 7 are valid; subtracting one gives cases 0 to 6, and any other value, such
        // as 0, throws.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] fields = new Object[0];
                return newMessageInfo(DEFAULT_INSTANCE, "", fields);
            case 3:
                return new ProbeResponse();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser p = PARSER;
                if (p == null) {
                    synchronized (ProbeResponse.class) {
                        p = PARSER;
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

    private ProbeResponse() {
    }

    static {
        // Runs after DEFAULT_INSTANCE is set because static initializers execute in text order, so
        // the registered object is already built.
        registerDefaultInstance(ProbeResponse.class, DEFAULT_INSTANCE);
    }
}
