/*
 * Maps the picture-type numbers 0 to 5 to enum constants and back, and supplies the verifier that
 * Details passes in its message info.
 */
package unnamed;

import com.google.protobuf.Internal.EnumLite;
import com.google.protobuf.Internal.EnumVerifier;

public enum PictureType implements EnumLite {
    UNSPECIFIED(0),
    MPEG1(1),
    MPEG4_AVC(2),
    JPEG(3),
    PNG(4),
    MPEGH_HEVC(5);
    
    private final int number;

    /**
     * Unknown numbers give null instead of an exception; for example, forNumber(5) is MPEGH_HEVC
     * but forNumber(6) is null.
     */
    public static PictureType forNumber(int value) {
        switch (value) {
            case 0:
                return UNSPECIFIED;
            case 1:
                return MPEG1;
            case 2:
                return MPEG4_AVC;
            case 3:
                return JPEG;
            case 4:
                return PNG;
            case 5:
                return MPEGH_HEVC;
            default:
                return null;
        }
    }

    @Override
    public final int getNumber() {
        return this.number;
    }

    public static EnumVerifier internalGetVerifier() {
        return PictureTypeVerifier.VERIFIER;
    }

    private PictureType(int number) {
        this.number = number;
    }
}
