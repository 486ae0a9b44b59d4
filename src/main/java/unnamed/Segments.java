/*
 * Defines a message type holding one repeated list of Segment messages, with a shared default
 * instance registered at class load. addSegments appends a built Segment to a message's list,
 * first swapping an unmodifiable list for a larger mutable copy. dynamicMethod supplies a message
 * info naming Segment as the element class, plus instances, builders and a cached parser.
 */
package unnamed;

import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class Segments extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final Segments DEFAULT_INSTANCE = new Segments();
    private static volatile Parser PARSER = null;
    public ProtobufList segments = emptyProtobufList();

    static {
        registerDefaultInstance(Segments.class, DEFAULT_INSTANCE);
    }

    private Segments() {
    }

    // Protobuf runtime hook: returns the object requested by methodToInvoke.
    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg) {
        Object obj = null;
        switch (methodToInvoke - 1) {
            case 0:
                obj = Byte.valueOf((byte) 1);
                break;
            case 1:
                return null;
            case 2:
                Object[] objects = new Object[]{"", Segment.class};
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new Segments();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser != null) {
                    obj = parser;
                    break;
                }
                synchronized (Segments.class) {
                    Parser defaultInstanceBasedParser = PARSER;
                    if (defaultInstanceBasedParser == null) {
                        defaultInstanceBasedParser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        PARSER = defaultInstanceBasedParser;
                    }
                    obj = defaultInstanceBasedParser;
                }
                break;
            default:
                throw new UnsupportedOperationException();
        }
        return obj;
    }

    /**
     * Changes the given message in place. value must build a Segment, or the cast throws
     * ClassCastException.
     */
    public static void addSegments(Segments builder, ProtoBuilder value) {
        if (!builder.segments.isModifiable()) {
            ProtobufList segments = builder.segments;
            int size = segments.size();
            // The new capacity is 10 for an empty list and double the size otherwise; for example,
            // a list of 4 becomes a mutable copy with room for 8.
            builder.segments = segments.mutableCopyWithCapacity(size == 0 ? 10 : size << 1);
        }
        // Runs whether or not a copy was made, so a list that was already modifiable just grows by
        // one.
        builder.segments.add((Segment) value.build());
    }
}
