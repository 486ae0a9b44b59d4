/*
 * Message class with a Timing2 header, a ScaleRange transform and two repeated fields, items of
 * GeoTimestamp and extras of Sequence. addItem and addExtra build a message from a builder and
 * append it, first swapping a non-modifiable list for a mutable copy. dynamicMethod serves the
 * registered default instance, builders and a shared lazily created parser.
 */
package unnamed;

import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class Frame
extends GeneratedMessageLite
implements MessageLiteOrBuilder {
    public static final Frame DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0;
    public Timing2 header;
    public ProtobufList items = emptyProtobufList();
    public ScaleRange transform;
    public ProtobufList extras = emptyProtobufList();

    static {
        DEFAULT_INSTANCE = new Frame();
        registerDefaultInstance(Frame.class, DEFAULT_INSTANCE);
    }

    private Frame() {
    }

    @Override
    protected final Object dynamicMethod(int n, Object object) {
        switch (n - 1) {
            default: {
                throw new UnsupportedOperationException();
            }
            case 0: {
                return (byte)1;
            }
            case 1: {
                return null;
            }
            case 2: {
                // GeoTimestamp.class and Sequence.class match the element types that addItem and
                // addExtra append.
                Object[] objectArray = new Object[]{"", "", "", "", GeoTimestamp.class, "", Sequence.class};
                return newMessageInfo(DEFAULT_INSTANCE, "", objectArray);
            }
            case 3: {
                return new Frame();
            }
            case 4: {
                return new ProtoBuilder(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                // Volatile read first; the lock is taken only while no parser exists yet.
                Parser parser = PARSER;
                if (parser == null) {
                    Class clazz = Frame.class;
                    synchronized (clazz) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
        }
    }

    /**
     * Mutates frame in place; the builder must produce a GeoTimestamp or the cast throws
     * ClassCastException.
     */
    public static void addItem(Frame frame, ProtoBuilder protoBuilder) {
        ProtobufList protoList;
        // Replace a read-only list with a mutable copy of doubled capacity
        if (!frame.items.isModifiable()) {
            protoList = frame.items;
            int n = protoList.size();
            // Capacity example: an empty list gets room for 10, a list of 3 gets 6 (3 << 1), so
            // the copy holds the old items plus room to grow.
            frame.items = protoList.mutableCopyWithCapacity(n == 0 ? 10 : n << 1);
        }
        protoList = frame.items;
        GeoTimestamp geoTimestamp = (GeoTimestamp)(GeneratedMessageLite)protoBuilder.build();
        protoList.add(geoTimestamp);
    }

    /**
     * Same copy-on-first-write steps as addItem, applied to extras; the builder must produce a
     * Sequence or the cast throws ClassCastException.
     */
    public static void addExtra(Frame frame, ProtoBuilder protoBuilder) {
        ProtobufList protoList;
        if (!frame.extras.isModifiable()) {
            protoList = frame.extras;
            int n = protoList.size();
            frame.extras = protoList.mutableCopyWithCapacity(n == 0 ? 10 : n << 1);
        }
        protoList = frame.extras;
        Sequence sequence = (Sequence)(GeneratedMessageLite)protoBuilder.build();
        protoList.add(sequence);
    }
}
