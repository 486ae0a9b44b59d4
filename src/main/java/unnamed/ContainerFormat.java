/*
 * Maps container-format numbers 0 to 4 to enum constants and back, and gives protobuf a verifier
 * that accepts exactly those numbers.
 */
package unnamed;

import com.google.protobuf.Internal.EnumLite;
import com.google.protobuf.Internal.EnumVerifier;

public enum ContainerFormat implements EnumLite {
    UNSPECIFIED(0),
    MPEG1_ES(1),
    MPEG4_ES(2),
    MP4(3),
    FLAT_MJPEG(4);
    
    public final int number;

    private ContainerFormat(int i) {
        this.number = i;
    }

    /**
     * Any number outside 0 to 4, such as 5 or -1, yields null, and ContainerFormatVerifier counts
     * that null as out of range.
     */
    public static ContainerFormat fromNumber(int i) {
        switch (i) {
            case 0:
                return UNSPECIFIED;
            case 1:
                return MPEG1_ES;
            case 2:
                return MPEG4_ES;
            case 3:
                return MP4;
            case 4:
                return FLAT_MJPEG;
            default:
                return null;
        }
    }

    public static EnumVerifier getVerifier() {
        return ContainerFormatVerifier.VERIFIER;
    }

    @Override
    public final int getNumber() {
        return this.number;
    }
}
