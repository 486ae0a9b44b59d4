package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ContentItem extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public static final ContentItem DEFAULT_INSTANCE;
    public int bitField;
    public String description;
    public long endTime;
    public long expiration;
    public ContentMetadata metadata;
    public String name;
    public int status;
    public long startTime;
    public int type;

    static {
        ContentItem contentItem = new ContentItem();
        DEFAULT_INSTANCE = contentItem;
        registerDefaultInstance(ContentItem.class, contentItem);
    }

    private ContentItem() {
        String empty = "";
        this.name = empty;
        this.description = empty;
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ContentKind.getValueVerifier(), "", "", "", "", "", ""});
            case 3:
                return new ContentItem();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ContentItem.class) {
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

    public static void setMetadata(ContentItem contentItem, ProtoBuilder builder) {
        ContentMetadata contentMetadata = (ContentMetadata) ((GeneratedMessageLite) builder.g());
        contentItem.metadata = contentMetadata;
        contentItem.bitField |= 1;
    }
}
