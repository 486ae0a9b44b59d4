/*
 * Protobuf-lite message with a MomentIdProto, a last-access time in milliseconds and a presence
 * bit mask. setMetadata stores a built MomentIdProto and sets the lowest mask bit so the runtime
 * treats that field as present. Dispatch, default-instance registration and lazy parser creation
 * follow the same pattern as CaptureSettings.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ContentFrame extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public static final ContentFrame DEFAULT_INSTANCE;
    /**
     * The lowest bit (0x1) records that momentId has been set through setMetadata.
     */
    public int bitField;
    public MomentIdProto momentId;
    public long lastAccessMs;

    static {
        ContentFrame contentFrame = new ContentFrame();
        DEFAULT_INSTANCE = contentFrame;
        registerDefaultInstance(ContentFrame.class, contentFrame);
    }

    private ContentFrame() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new ContentFrame();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Lazily built once under the class lock; later calls return the same parser.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ContentFrame.class) {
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

    public static void setMetadata(ContentFrame contentFrame, ProtoBuilder builder) {
        // The builder's value is cast to MomentIdProto, so a builder of another type throws
        // ClassCastException.
        MomentIdProto contentMetadata = (MomentIdProto) ((GeneratedMessageLite) builder.g());
        contentFrame.momentId = contentMetadata;
        // Setting the field without this bit would leave it looking absent. For example, a
        // bitField of 0 becomes 1, and any other bits already set stay as they were.
        contentFrame.bitField |= 1;
    }
}
