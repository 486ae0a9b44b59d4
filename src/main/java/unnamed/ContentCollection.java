/*
 * Protobuf-lite message holding two repeated fields: a list of ContentFrame segments and a list of
 * ContentItem items, both starting as the shared empty list. The static helpers append one built
 * element to either list. Before adding, they swap an unmodifiable list for a growable copy.
 * Dispatch, default registration and lazy parser creation follow the same scheme as
 * CaptureSettings.
 */
package unnamed;

import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ContentCollection extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public static final ContentCollection DEFAULT_INSTANCE;
    /**
     * Both lists start unmodifiable, which is why the add helpers check isModifiable before every
     * add.
     */
    public ProtobufList segments = emptyProtobufList();
    public ProtobufList items = emptyProtobufList();

    static {
        ContentCollection contentCollection = new ContentCollection();
        DEFAULT_INSTANCE = contentCollection;
        registerDefaultInstance(ContentCollection.class, contentCollection);
    }

    private ContentCollection() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The two classes in the info array tell the runtime the element types of the two
                // repeated fields.
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", ContentFrame.class, "", ContentItem.class});
            case 3:
                return new ContentCollection();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The parser is created at most once under the class lock, as in CaptureSettings.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ContentCollection.class) {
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

    public static void addSegments(ContentCollection contentCollection, ProtoBuilder builder) {
        // An unmodifiable list is replaced by a mutable copy before the add. The copy has capacity
        // 10 when the list is empty and otherwise double its size: 6 elements give room for 12.
        if (!contentCollection.segments.isModifiable()) {
            ProtobufList protoList = contentCollection.segments;
            int size = protoList.size();
            contentCollection.segments = protoList.mutableCopyWithCapacity(size == 0 ? 10 : size << 1);
        }
        // The builder's value is cast to ContentFrame, so a builder of another message type throws
        // ClassCastException here.
        contentCollection.segments.add((ContentFrame) ((GeneratedMessageLite) builder.g()));
    }

    public static void addItems(ContentCollection contentCollection, ProtoBuilder builder) {
        if (!contentCollection.items.isModifiable()) {
            ProtobufList protoList = contentCollection.items;
            int size = protoList.size();
            // Same copy-on-first-write rule as addSegments; only the list and the element type
            // differ.
            contentCollection.items = protoList.mutableCopyWithCapacity(size == 0 ? 10 : size << 1);
        }
        // The cast to ContentItem fails with ClassCastException for builders of any other message.
        contentCollection.items.add((ContentItem) ((GeneratedMessageLite) builder.g()));
    }
}
