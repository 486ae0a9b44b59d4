// Primes metric message: a named count (protobuf-lite; fields named as PrimesUtil reads them, numbered in order).
package unnamed;

import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class CounterProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final CounterProto DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0;
    public NameProto name;
    public int count;

    private CounterProto() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        // The incoming code is shifted down by one so the cases start at zero. Each case answers
        // one request from the base class: a fixed initialized flag of 1, null, the field layout,
        // a new empty message, a builder over the default, the shared default, or the parser.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\1\2\0\1\1\2\2\0\0\0\1\u1009\0\2\u1004\1",
                    new Object[] {"bitField0", "name", "count"});
            case 3:
                return new CounterProto();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // PARSER is read once into a local and then checked again under the class lock, so
                // simultaneous first calls still build only one parser. Because the field is
                // volatile, other threads see the parser only once it is fully built.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (CounterProto.class) {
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
        // This runs during class initialization, which comes before any instance exists, so the
        // default is registered before dynamicMethod can hand it out.
        CounterProto message = new CounterProto();
        DEFAULT_INSTANCE = message;
        registerDefaultInstance(CounterProto.class, message);
    }
}
