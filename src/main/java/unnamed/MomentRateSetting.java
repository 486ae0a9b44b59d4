// Moment-rate setting of the camera settings message (CameraSettings4.momentRate), read by Moment.create.
package unnamed;

import com.google.protobuf.Internal.EnumLite;
import com.google.protobuf.Internal.EnumVerifier;

public enum MomentRateSetting implements EnumLite {
    MOMENT_RATE_DEFAULT(0),
    MOMENT_RATE_HIGH(1),
    MOMENT_RATE_LOW(2),
    MOMENT_RATE_MEDIUM(3);

    /**
     * The wire number each constant was declared with; getNumber returns it unchanged.
     */
    public final int number;

    @Override
    public final int getNumber() {
        return this.number;
    }

    /**
     * Maps a wire number to its constant. 0 to 2 return directly, and 3 falls out of the switch to
     * the MOMENT_RATE_MEDIUM return below. Any other number, such as 4 or -1, gives null, so
     * callers must check for null.
     */
    public static MomentRateSetting forNumber(int value) {
        switch (value) {
            default: {
                return null;
            }
            case 0: {
                return MOMENT_RATE_DEFAULT;
            }
            case 1: {
                return MOMENT_RATE_HIGH;
            }
            case 2: {
                return MOMENT_RATE_LOW;
            }
            case 3:
        }
        return MOMENT_RATE_MEDIUM;
    }

    public static EnumVerifier internalGetVerifier() {
        return MomentRateVerifier.INSTANCE;
    }

    private MomentRateSetting(int number) {
        this.number = number;
    }
}
