// Primes metric message: a metric name (protobuf-lite; fields named as PrimesUtil reads them, numbered in order).
package unnamed;

import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class NameProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final NameProto DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    /**
     * Named in the message info's object array before name; nothing in this class reads or writes
     * it.
     */
    public int bitField0;
    /**
     * Starts as the empty string rather than null, so reading an unset name needs no null check.
     */
    public String name = "";

    private NameProto() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        // Method minus one selects the case. 0 gives the initialized flag, 1 null, and 2 the
        // message info pairing the info string with the fields bitField0 and name. 3 gives a new
        // message, 4 a builder, 5 the default instance, and 6 the lazily built parser.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\1\1\0\1\1\1\1\0\0\0\1\u1208\0",
                    new Object[] {"bitField0", "name"});
            case 3:
                return new NameProto();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Reread under the class lock so racing threads build one parser; PARSER is
                // volatile so the published parser is visible to all.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (NameProto.class) {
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
        NameProto message = new NameProto();
        DEFAULT_INSTANCE = message;
        registerDefaultInstance(NameProto.class, message);
    }
}
