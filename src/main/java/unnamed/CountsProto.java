// Primes metric message: a service's launch and start counts (protobuf-lite; fields named as PrimesUtil reads them, numbered in order).
package unnamed;

import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class CountsProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final CountsProto DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0;
    public NameProto name;
    public int launchCount;
    public int startsCount;

    private CountsProto() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        // The request code is turned into a zero-based case: 0 gives the initialized flag 1, 1
        // gives null, 2 gives the field layout, 3 a new empty message, 4 a builder over the
        // default, 5 the default itself, and 6 the parser. Any other code throws
        // UnsupportedOperationException.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\1\3\0\1\1\3\3\0\0\0\1\u1009\2\2\u1004\0\3\u1004\1",
                    new Object[] {"bitField0", "name", "launchCount", "startsCount"});
            case 3:
                return new CountsProto();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // This is double-checked lazy creation. The unlocked read is fast once PARSER is
                // set, and the second read under the lock stops two threads from each publishing
                // their own parser.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (CountsProto.class) {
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
        // The single default instance is made and registered when the class initializes, so every
        // caller of DEFAULT_INSTANCE shares the same object.
        CountsProto message = new CountsProto();
        DEFAULT_INSTANCE = message;
        registerDefaultInstance(CountsProto.class, message);
    }
}
