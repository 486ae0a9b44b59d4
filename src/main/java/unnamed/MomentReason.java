/*
 * MomentReason numbers six reasons from 0 to 5 and converts between constants and those numbers;
 * its verifier is used in MomentRecord's schema.
 */
package unnamed;

import com.google.protobuf.Internal.EnumLite;
import com.google.protobuf.Internal.EnumVerifier;

public enum MomentReason implements EnumLite {
    REASON_UNKNOWN(0),
    REASON_MANUAL_CAPTURE(1),
    REASON_PEAK_QUALITY(2),
    REASON_MOMENT_RATE(3),
    REASON_TOO_MUCH_CAPTURE(4),
    REASON_FIRST_MOMENT(5);
    
    /**
     * The number is stored explicitly, so reordering the constants would not change what getNumber
     * returns, though forNumber would still need matching cases.
     */
    public final int value;

    @Override
    public final int getNumber() {
        return this.value;
    }

    /**
     * Numbers 0 to 5 map one to one; 6 or any negative number returns null.
     */
    public static MomentReason forNumber(int i) {
        switch (i) {
            case 0:
                return REASON_UNKNOWN;
            case 1:
                return REASON_MANUAL_CAPTURE;
            case 2:
                return REASON_PEAK_QUALITY;
            case 3:
                return REASON_MOMENT_RATE;
            case 4:
                return REASON_TOO_MUCH_CAPTURE;
            case 5:
                return REASON_FIRST_MOMENT;
            default:
                return null;
        }
    }

    public static EnumVerifier getVerifier() {
        return MomentReasonVerifier.INSTANCE;
    }

    MomentReason(int i) {
        this.value = i;
    }
}
