/*
 * Protobuf enum of content kinds, each constant carrying a wire number from 0 to 13, with no
 * constant for 7. forNumber maps a number back to its constant. The verifier from getValueVerifier
 * uses that mapping, so checked message fields accept only listed numbers.
 */
package unnamed;

import com.google.protobuf.Internal.EnumLite;
import com.google.protobuf.Internal.EnumVerifier;

public enum ContentKind implements EnumLite {
    UNKNOWN(0),
    RAW_CONTENT(1),
    TITLE_FRAME(2),
    MOMENT_DESCRIPTION(3),
    CAPTURE_LOG(4),
    ARCHIVE(5),
    PLACEHOLDER_IMAGE(6),
    MOMENT_METADATA(8),
    STABILIZED_SEGMENT_DATA(9),
    MEDIA_HEADER(10),
    INTERACTION_SUMMARY(11),
    PHYSICAL_CAMERA_PARAMETERS(12),
    MEDIA_HEADERS(13);
    
    /**
     * Wire number used in serialized messages. From MOMENT_METADATA on, it differs from ordinal():
     * MOMENT_METADATA has ordinal 7 but number 8.
     */
    public final int number;

    @Override
    public final int getNumber() {
        return this.number;
    }

    /**
     * Lookup goes by wire number, not ordinal. The number 7, any negative number and anything
     * above 13 return null, so callers must null-check the result.
     */
    public static ContentKind forNumber(int i) {
        switch (i) {
            case 0:
                return UNKNOWN;
            case 1:
                return RAW_CONTENT;
            case 2:
                return TITLE_FRAME;
            case 3:
                return MOMENT_DESCRIPTION;
            case 4:
                return CAPTURE_LOG;
            case 5:
                return ARCHIVE;
            case 6:
                return PLACEHOLDER_IMAGE;
            // No constant has number 7, so it shares the default branch.
            case 7:
            default:
                return null;
            case 8:
                return MOMENT_METADATA;
            case 9:
                return STABILIZED_SEGMENT_DATA;
            case 10:
                return MEDIA_HEADER;
            case 11:
                return INTERACTION_SUMMARY;
            case 12:
                return PHYSICAL_CAMERA_PARAMETERS;
            case 13:
                return MEDIA_HEADERS;
        }
    }

    public static EnumVerifier getValueVerifier() {
        return ContentKindVerifier.INSTANCE;
    }

    private ContentKind(int number) {
        this.number = number;
    }
}
