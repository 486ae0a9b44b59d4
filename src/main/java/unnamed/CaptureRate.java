/*
 * Maps the capture rate wire numbers 0 to 3 to unknown, low, medium and high constants, and
 * exposes the shared verifier for that range.
 */
package unnamed;

import com.google.protobuf.Internal.EnumLite;
import com.google.protobuf.Internal.EnumVerifier;

public enum CaptureRate implements EnumLite {
    CAPTURE_RATE_UNKNOWN(0),
    CAPTURE_RATE_LOW(1),
    CAPTURE_RATE_MEDIUM(2),
    CAPTURE_RATE_HIGH(3);

    public final int number;

    @Override
    public final int getNumber() {
        return this.number;
    }

    public static CaptureRate forNumber(int value) {
        switch (value) {
            default: {
                return null;
            }
            case 0: {
                return CAPTURE_RATE_UNKNOWN;
            }
            case 1: {
                return CAPTURE_RATE_LOW;
            }
            case 2: {
                return CAPTURE_RATE_MEDIUM;
            }
            // Case 3 has no body, so the switch ends and CAPTURE_RATE_HIGH is returned below.
            // forNumber(4) or forNumber(-1) reaches default and gives null.
            case 3:
        }
        return CAPTURE_RATE_HIGH;
    }

    public static EnumVerifier internalGetVerifier() {
        return CaptureRateVerifier.INSTANCE;
    }

    private CaptureRate(int number) {
        this.number = number;
    }
}
