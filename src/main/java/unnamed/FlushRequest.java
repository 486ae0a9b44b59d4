/*
 * Defines a lite protobuf message without fields, serviced through dynamicMethod with 1-based
 * selectors. The static block makes and registers the single default instance, and selectors 3, 5,
 * 6 and 7 all build on it, the last one creating the parser only once.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class FlushRequest extends GeneratedMessageLite implements MessageLiteOrBuilder {
    /**
     * Left null until the parser is first requested; volatile publication lets the unlocked read
     * in dynamicMethod see a fully constructed parser.
     */
    private static volatile Parser PARSER;

    public static final FlushRequest DEFAULT_INSTANCE;

    // Dispatches the generated-message operations selected by index.
    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        Object result;
        // Selector 1 yields the byte 1 and selector 2 yields null; 0 or 8 fall to the default and
        // throw.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new FlushRequest();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                result = PARSER;
                if (result == null) {
                    // Only one thread at a time can create the parser; the inner null test covers
                    // a thread that lost the race.
                    synchronized (FlushRequest.class) {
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

    private FlushRequest() {
    }

    static {
        DEFAULT_INSTANCE = new FlushRequest();
        registerDefaultInstance(FlushRequest.class, DEFAULT_INSTANCE);
    }
}
