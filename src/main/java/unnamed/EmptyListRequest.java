/*
 * Defines a protobuf-lite message with no fields. dynamicMethod maps hook numbers 1 to 7 onto
 * instance creation, builder creation, the shared default instance and a lazily built parser, and
 * the static block registers the default instance once the class loads.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class EmptyListRequest extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final EmptyListRequest DEFAULT_INSTANCE = new EmptyListRequest();

    /**
     * Written at most once, inside the synchronized block of case 6; volatile makes that write
     * visible to later unlocked reads.
     */
    private static volatile Parser PARSER;

    private EmptyListRequest() {
    }

    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg0) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] fields = new Object[0];
                return newMessageInfo(DEFAULT_INSTANCE, "", fields);
            case 3:
                return new EmptyListRequest();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser p = PARSER;
                if (p == null) {
                    synchronized (EmptyListRequest.class) {
                        p = PARSER;
                        // The second null check under the lock keeps two racing threads from each
                        // building and storing a parser.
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
        registerDefaultInstance(EmptyListRequest.class, DEFAULT_INSTANCE);
    }
}
