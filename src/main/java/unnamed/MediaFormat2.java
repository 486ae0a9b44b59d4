/*
 * Maps media-format numbers 0 to 4 to enum constants and back, and supplies a verifier that
 * accepts exactly those numbers.
 */
package unnamed;

import com.google.protobuf.Internal.EnumLite;
import com.google.protobuf.Internal.EnumVerifier;

public enum MediaFormat2 implements EnumLite {
    UNSPECIFIED(0),
    MPEG1(1),
    MPEG4_AVC(2),
    JPEG(3),
    GIF(4);
    
    public final int number;

    private MediaFormat2(int i) {
        this.number = i;
    }

    /**
     * Numbers outside 0 to 4 return null, which MediaFormatVerifier2 treats as out of range.
     */
    public static MediaFormat2 fromNumber(int i) {
        switch (i) {
            case 0:
                return UNSPECIFIED;
            case 1:
                return MPEG1;
            case 2:
                return MPEG4_AVC;
            case 3:
                return JPEG;
            case 4:
                return GIF;
            default:
                return null;
        }
    }

    public static EnumVerifier getVerifier() {
        return MediaFormatVerifier2.VERIFIER;
    }

    @Override
    public final int getNumber() {
        return this.number;
    }
}
