/*
 * PhotoQuality numbers three quality levels 0 to 2, maps numbers back to constants and supplies
 * the verifier that AssetInfo's schema uses.
 */
package unnamed;

import com.google.protobuf.Internal.EnumLite;
import com.google.protobuf.Internal.EnumVerifier;

public enum PhotoQuality implements EnumLite {
    QUALITY_UNSPECIFIED(0),
    QUALITY_STANDARD(1),
    QUALITY_HIGH(2);
    
    public final int value;

    @Override
    public final int getNumber() {
        return this.value;
    }

    /**
     * Returns the constant for 0, 1 or 2 and null otherwise, for example for 3.
     */
    public static PhotoQuality forNumber(int i) {
        switch (i) {
            case 0:
                return QUALITY_UNSPECIFIED;
            case 1:
                return QUALITY_STANDARD;
            case 2:
                return QUALITY_HIGH;
            default:
                return null;
        }
    }

    public static EnumVerifier getVerifier() {
        return PhotoQualityVerifier.INSTANCE;
    }

    PhotoQuality(int i) {
        this.value = i;
    }
}
