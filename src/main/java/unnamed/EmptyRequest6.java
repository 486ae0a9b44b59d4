/*
 * Defines a field-less protobuf-lite message whose behaviour all sits in dynamicMethod, which
 * returns message info, new instances, builders, the singleton default instance or a parser,
 * depending on the request code. The parser is created once and cached in a volatile static field
 * shared by all threads.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class EmptyRequest6 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final EmptyRequest6 DEFAULT_INSTANCE;
    private static volatile Parser PARSER;

    private EmptyRequest6() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 2: // message info
                return newMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3: // new mutable instance
                return new EmptyRequest6();
            case 4: // new builder
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5: // default instance
                return DEFAULT_INSTANCE;
            case 6: // parser, created lazily
                // The volatile field is read once into a local and checked again under the class
                // lock, so threads that race here end up sharing one parser object.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (EmptyRequest6.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case 0: // memoized is-initialized
                // No required-field check is made, so every instance reports itself as
                // initialized.
                return Byte.valueOf((byte) 1);
            case 1: // set memoized is-initialized
                return null;
        }
        throw new UnsupportedOperationException();
    }

    static {
        EmptyRequest6 emptyRequest6 = new EmptyRequest6();
        DEFAULT_INSTANCE = emptyRequest6;
        registerDefaultInstance(EmptyRequest6.class, emptyRequest6);
    }
}
