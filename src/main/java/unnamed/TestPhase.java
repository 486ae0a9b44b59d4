/*
 * Enum of thirteen phase constants numbered 0 to 12 in declaration order, with lookup by number
 * and a shared verifier that accepts exactly those numbers.
 */
package unnamed;

import com.google.protobuf.Internal.EnumLite;
import com.google.protobuf.Internal.EnumVerifier;

public enum TestPhase implements EnumLite {

    UNKNOWN(0),

    NFF(1),

    P0(2),

    ES(3),

    NFFV2(4),

    AUSTINEVT2(5),

    DVT(6),

    DVT1(7),

    DVT2(8),

    DVT3(9),

    MDK(10),

    PVT(11),

    AUSTINP1(12),
    ;

    @Override
    public final int getNumber() {
        return this.number;
    }

    /**
     * Private here, unlike the public number field of the other enums, so it is read only through
     * getNumber.
     */
    private final int number;

    /**
     * Any number outside 0 to 12, such as 13 or -1, returns null; e.g. 9 returns DVT3.
     */
    public static TestPhase forNumber(int value) {
        switch (value) {
            case 0:
                return UNKNOWN;
            case 1:
                return NFF;
            case 2:
                return P0;
            case 3:
                return ES;
            case 4:
                return NFFV2;
            case 5:
                return AUSTINEVT2;
            case 6:
                return DVT;
            case 7:
                return DVT1;
            case 8:
                return DVT2;
            case 9:
                return DVT3;
            case 10:
                return MDK;
            case 11:
                return PVT;
            case 12:
                return AUSTINP1;
            default:
                return null;
        }
    }

    public static EnumVerifier getVerifier() {
        return TestPhaseVerifier.VERIFIER;
    }

    private TestPhase(int value) {
        this.number = value;
    }

}
