package unnamed;

public final class ContentCollection extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public static final ContentCollection DEFAULT_INSTANCE;
    public ProtobufList items = gzp.b;
    public ProtobufList segments = gzp.b;

    static {
        ContentCollection contentCollection = new ContentCollection();
        DEFAULT_INSTANCE = contentCollection;
        GeneratedMessageLite.p.put(ContentCollection.class, contentCollection);
    }

    private ContentCollection() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", ContentFrame.class, "", ContentItem.class});
            case 3:
                return new ContentCollection();
            case 4:
                return new gxo((byte) 0, null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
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

    public static void addSegments(ContentCollection contentCollection, gxo builder) {
        if (!contentCollection.segments.a()) {
            ProtobufList protoList = contentCollection.segments;
            int size = protoList.size();
            contentCollection.segments = protoList.a(size == 0 ? 10 : size << 1);
        }
        contentCollection.segments.add((ContentFrame) ((GeneratedMessageLite) builder.g()));
    }

    public static void addItems(ContentCollection contentCollection, gxo builder) {
        if (!contentCollection.items.a()) {
            ProtobufList protoList = contentCollection.items;
            int size = protoList.size();
            contentCollection.items = protoList.a(size == 0 ? 10 : size << 1);
        }
        contentCollection.items.add((ContentItem) ((GeneratedMessageLite) builder.g()));
    }
}
