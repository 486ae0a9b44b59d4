/*
 * Protobuf-lite message with public start and end offsets, an integer flags field and a presence
 * bit mask. It defines no helpers. Instances come from the default instance, the builder or the
 * parser that dynamicMethod hands out, as in CaptureSettings.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ContentMetadata extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public static final ContentMetadata DEFAULT_INSTANCE;
    public int bitField;
    public long endOffset;
    public int flags;
    public long startOffset;

    static {
        ContentMetadata contentMetadata = new ContentMetadata();
        DEFAULT_INSTANCE = contentMetadata;
        registerDefaultInstance(ContentMetadata.class, contentMetadata);
    }

    private ContentMetadata() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        // Codes 1 through 7 map to cases 0 through 6 after subtracting one; anything else throws
        // UnsupportedOperationException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
            case 3:
                return new ContentMetadata();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The volatile read skips locking once the parser exists; the re-read under the
                // lock keeps creation to a single instance.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ContentMetadata.class) {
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
}
