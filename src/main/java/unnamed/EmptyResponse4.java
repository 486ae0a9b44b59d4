/*
 * Defines a protobuf-lite message with no fields whose behaviour lives in the dynamicMethod
 * switch. The shared DEFAULT_INSTANCE is registered when the class loads, and every caller asking
 * for a parser gets the one PARSER, built the first time it is needed.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class EmptyResponse4 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final EmptyResponse4 DEFAULT_INSTANCE = new EmptyResponse4();
    /**
     * Stays null until the first case-6 request; after that it never changes.
     */
    private static volatile Parser PARSER;

    private EmptyResponse4() {
    }

    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg0) {
        // Case 0 always answers with byte 1 and case 1 with null, whatever arg0 holds.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] fields = null;
                return newMessageInfo(DEFAULT_INSTANCE, "", fields);
            case 3:
                return new EmptyResponse4();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser p = PARSER;
                if (p == null) {
                    synchronized (EmptyResponse4.class) {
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

    static {
        registerDefaultInstance(EmptyResponse4.class, DEFAULT_INSTANCE);
    }
}
