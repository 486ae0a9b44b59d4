// The Primes metric event message that AdConfig sends (protobuf-lite); its fields are added as their callers get their setters.
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class AdListener extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final AdListener DEFAULT_INSTANCE;
    private static volatile Parser PARSER;

    private AdListener() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\0\0", new Object[0]);
            case 3:
                return new AdListener();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (AdListener.class) {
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

    static {
        AdListener message = new AdListener();
        DEFAULT_INSTANCE = message;
        registerDefaultInstance(AdListener.class, message);
    }
}
