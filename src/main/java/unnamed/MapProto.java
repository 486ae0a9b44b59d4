// Primes metric message: a package's services and wake-up alarms (protobuf-lite; fields named as PrimesUtil reads them, numbered in order).
package unnamed;

import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * The public fields are the message storage; the names passed to newMessageInfo below must match
 * these field names.
 */
public final class MapProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final MapProto DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    /**
     * Presence bits set by the protobuf runtime; it is the first entry in the object list given to
     * newMessageInfo.
     */
    public int bitField0;
    public NameProto name;
    /**
     * Both lists start as the shared empty list, so a default or newly created message never has
     * null repeated fields.
     */
    public Internal.ProtobufList<CountsProto> services = emptyProtobufList();
    public Internal.ProtobufList<CounterProto> wakeupAlarms = emptyProtobufList();

    private MapProto() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        // Subtracting one makes the cases start at zero: initialization check, memoized-init
        // setter, schema, new instance, builder, default instance, parser.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The class objects after the list names give the runtime the element types of
                // services and wakeupAlarms.
                return newMessageInfo(DEFAULT_INSTANCE, "\1\3\0\1\1\3\3\0\2\0\1\u1009\0\2\33\3\33",
                    new Object[] {"bitField0", "name", "services", CountsProto.class, "wakeupAlarms", CounterProto.class});
            case 3:
                return new MapProto();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the volatile field is read into a local, read again
                // under the class lock, and only one parser is ever published.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (MapProto.class) {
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
        // The default instance is created and registered when the class loads, before any
        // dynamicMethod call can return it.
        MapProto message = new MapProto();
        DEFAULT_INSTANCE = message;
        registerDefaultInstance(MapProto.class, message);
    }
}
