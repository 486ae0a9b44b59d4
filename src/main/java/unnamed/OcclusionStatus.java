/*
 * Enumerates four occlusion states with wire numbers 0 to 3; forNumber maps a number back to its
 * constant and getVerifier supplies the shared range check.
 */
package unnamed;

import com.google.protobuf.Internal.EnumLite;
import com.google.protobuf.Internal.EnumVerifier;

public enum OcclusionStatus implements EnumLite {
    OCCLUSION_STATUS_UNKNOWN(0),
    OCCLUSION_STATUS_CLEARED(1),
    OCCLUSION_STATUS_OCCLUDED(2),
    OCCLUSION_STATUS_LONG_OCCLUDED(3);
    
    private final int number;

    @Override
    public final int getNumber() {
        return this.number;
    }

    /**
     * Tests 0, 1 and 2 in turn; any other value except 3, such as 4 or -1, yields null, and only 3
     * reaches OCCLUSION_STATUS_LONG_OCCLUDED.
     */
    public static OcclusionStatus forNumber(int i) {
        if (i == 0) {
            return OCCLUSION_STATUS_UNKNOWN;
        }
        if (i == 1) {
            return OCCLUSION_STATUS_CLEARED;
        }
        if (i == 2) {
            return OCCLUSION_STATUS_OCCLUDED;
        }
        if (i != 3) {
            return null;
        }
        return OCCLUSION_STATUS_LONG_OCCLUDED;
    }

    public static EnumVerifier getVerifier() {
        return OcclusionStatusVerifier.INSTANCE;
    }

    private OcclusionStatus(int i) {
        this.number = i;
    }
}
