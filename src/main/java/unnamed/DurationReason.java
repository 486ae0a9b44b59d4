/*
 * Maps the duration-reason numbers 0 to 4 to enum constants and back, and exposes a singleton
 * verifier for that range.
 */
package unnamed;

import com.google.protobuf.Internal.EnumLite;
import com.google.protobuf.Internal.EnumVerifier;

public enum DurationReason implements EnumLite {
    DURATION_REASON_UNKNOWN(0),
    DURATION_REASON_LIMIT(1),
    DURATION_REASON_TRUNCATED(2),
    DURATION_REASON_DROPPED_FRAME(3),
    DURATION_REASON_USER(4);
    
    /**
     * Each constant stores its wire number once here, and getNumber reads it back.
     */
    private final int number;

    @Override
    public final int getNumber() {
        return this.number;
    }

    /**
     * Returns the constant whose number matches; for example, 3 gives
     * DURATION_REASON_DROPPED_FRAME. 5 or any negative value gives null.
     */
    public static DurationReason forNumber(int value) {
        switch (value) {
            case 0:
                return DURATION_REASON_UNKNOWN;
            case 1:
                return DURATION_REASON_LIMIT;
            case 2:
                return DURATION_REASON_TRUNCATED;
            case 3:
                return DURATION_REASON_DROPPED_FRAME;
            case 4:
                return DURATION_REASON_USER;
            default:
                return null;
        }
    }

    public static EnumVerifier internalGetVerifier() {
        return DurationReasonVerifier.VERIFIER;
    }

    private DurationReason(int number) {
        this.number = number;
    }
}
