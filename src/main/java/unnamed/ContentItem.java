/*
 * Protobuf-lite message for one content entry: a storage id, a variant string, a byte range, a
 * file size, a version, a MomentIdProto and a contentKind number. The contentKind number is
 * checked against ContentKind during parsing. Both string fields start empty instead of null.
 * setMetadata marks the MomentIdProto present through the lowest bit of bitField, and dispatch
 * follows the CaptureSettings pattern.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ContentItem extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public static final ContentItem DEFAULT_INSTANCE;
    public int bitField;
    public String storageId;
    public long byteRangeEnd;
    public long fileSize;
    public MomentIdProto momentId;
    public String variant;
    /**
     * Stored as an int; ContentKind.forNumber converts it and returns null for numbers with no
     * constant, such as 7.
     */
    public int contentKind;
    public long byteRangeStart;
    public int version;

    static {
        ContentItem contentItem = new ContentItem();
        DEFAULT_INSTANCE = contentItem;
        registerDefaultInstance(ContentItem.class, contentItem);
    }

    private ContentItem() {
        // Proto string fields default to empty rather than null, so a fresh or default instance
        // can be read without null checks.
        String empty = "";
        this.variant = empty;
        this.storageId = empty;
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // ContentKind's verifier lets the runtime check kind numbers against that enum; 7
                // and 14, for example, fail the check.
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
        MomentIdProto contentMetadata = (MomentIdProto) ((GeneratedMessageLite) builder.g());
        contentItem.momentId = contentMetadata;
        // Same presence-bit rule as ContentFrame.setMetadata: the lowest bit is set and the other
        // bits are kept.
        contentItem.bitField |= 1;
    }
}
