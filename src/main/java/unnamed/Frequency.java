/*
 * Maps the frequency wire numbers 0 to 2 to unknown, 50 Hz and 60 Hz constants, and supplies the
 * verifier that CameraSettings4 registers.
 */
package unnamed;

import com.google.protobuf.Internal.EnumLite;
import com.google.protobuf.Internal.EnumVerifier;

public enum Frequency implements EnumLite {
    FREQUENCY_UNKNOWN(0),
    FREQUENCY_50HZ(1),
    FREQUENCY_60HZ(2);

    public final int number;

    @Override
    public final int getNumber() {
        return this.number;
    }

    public static Frequency forNumber(int value) {
        switch (value) {
            default: {
                return null;
            }
            case 0: {
                return FREQUENCY_UNKNOWN;
            }
            case 1: {
                return FREQUENCY_50HZ;
            }
            // Case 2 has no body and drops out of the switch, so FREQUENCY_60HZ is returned below.
            // Other numbers get null.
            case 2:
        }
        return FREQUENCY_60HZ;
    }

    public static EnumVerifier internalGetVerifier() {
        return FrequencyVerifier.INSTANCE;
    }

    private Frequency(int number) {
        this.number = number;
    }
}
