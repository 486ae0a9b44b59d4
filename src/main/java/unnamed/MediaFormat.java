/*
 * MediaFormat lists five media formats numbered 0 to 4, converts between constants and numbers,
 * and exposes a verifier built on that conversion.
 */
package unnamed;

import com.google.protobuf.Internal.EnumLite;
import com.google.protobuf.Internal.EnumVerifier;

public enum MediaFormat implements EnumLite {
    UNSPECIFIED(0),
    JPEG(1),
    GIF(2),
    MPEG4(3),
    MICROVIDEO(4);
    
    public final int value;

    @Override
    public final int getNumber() {
        return this.value;
    }

    /**
     * The switch mirrors the declared values; a number outside 0 to 4, such as 5, yields null,
     * which MediaFormatVerifier reports as out of range.
     */
    public static MediaFormat forNumber(int i) {
        switch (i) {
            case 0:
                return UNSPECIFIED;
            case 1:
                return JPEG;
            case 2:
                return GIF;
            case 3:
                return MPEG4;
            case 4:
                return MICROVIDEO;
            default:
                return null;
        }
    }

    public static EnumVerifier getVerifier() {
        return MediaFormatVerifier.INSTANCE;
    }

    MediaFormat(int i) {
        this.value = i;
    }
}
