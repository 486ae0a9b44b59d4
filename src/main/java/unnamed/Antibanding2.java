/*
 * Maps the antibanding wire numbers 0, 1 and 2 to enum constants and back, and hands out the
 * shared verifier that checks whether a number has a constant.
 */
package unnamed;

import com.google.protobuf.Internal.EnumLite;
import com.google.protobuf.Internal.EnumVerifier;

public enum Antibanding2 implements EnumLite {
    ANTIBANDING_UNKNOWN(0),
    ANTIBANDING_50HZ(1),
    ANTIBANDING_60HZ(2);

    public final int number;

    @Override
    public final int getNumber() {
        return this.number;
    }

    public static Antibanding2 forNumber(int value) {
        switch (value) {
            default: {
                return null;
            }
            case 0: {
                return ANTIBANDING_UNKNOWN;
            }
            case 1: {
                return ANTIBANDING_50HZ;
            }
            // Case 2 has no body, so control leaves the switch and reaches the return below.
            // forNumber(2) gives ANTIBANDING_60HZ, while forNumber(3) hits default and gives null.
            case 2:
        }
        return ANTIBANDING_60HZ;
    }

    public static EnumVerifier internalGetVerifier() {
        return AntibandingVerifier.INSTANCE;
    }

    private Antibanding2(int number) {
        this.number = number;
    }
}
