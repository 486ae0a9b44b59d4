/*
 * Maps the horizon correction wire numbers 0 to 2 to unknown, off and on constants, and supplies
 * the verifier that AppSettings registers for that field.
 */
package unnamed;

import com.google.protobuf.Internal.EnumLite;
import com.google.protobuf.Internal.EnumVerifier;

public enum HorizonCorrection implements EnumLite {
    HORIZON_CORRECTION_UNKNOWN(0),
    HORIZON_CORRECTION_OFF(1),
    HORIZON_CORRECTION_ON(2);

    public final int number;

    @Override
    public final int getNumber() {
        return this.number;
    }

    public static HorizonCorrection forNumber(int value) {
        switch (value) {
            default: {
                return null;
            }
            case 0: {
                return HORIZON_CORRECTION_UNKNOWN;
            }
            case 1: {
                return HORIZON_CORRECTION_OFF;
            }
            // Case 2 leaves the switch to return HORIZON_CORRECTION_ON below. Any number outside 0
            // to 2 gets null from default.
            case 2:
        }
        return HORIZON_CORRECTION_ON;
    }

    public static EnumVerifier internalGetVerifier() {
        return HorizonCorrectionVerifier.INSTANCE;
    }

    private HorizonCorrection(int number) {
        this.number = number;
    }
}
