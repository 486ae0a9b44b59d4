/*
 * A throttle reason enum with contiguous numbers 0 to 7, lookup by number, and a verifier for
 * range checks.
 */
package unnamed;

import com.google.protobuf.Internal.EnumLite;
import com.google.protobuf.Internal.EnumVerifier;

public enum ThrottleReason implements EnumLite {
    THROTTLE_UNKNOWN(0),
    THROTTLE_LIMIT_SHOT_CONTROL(1),
    THROTTLE_STOP_CAPTURE(2),
    THROTTLE_STOP_PREVIEW(3),
    THROTTLE_STOP_BACKGROUND_TRANSFER(4),
    THROTTLE_STOP_FOREGROUND_TRANSFER(5),
    THROTTLE_UNDERCLOCK(6),
    THROTTLE_SHUTDOWN(7);
    
    private final int number;

    /**
     * A switch-based lookup: 0 to 7 map to their constants, so forNumber(6) is
     * THROTTLE_UNDERCLOCK, while 8, -1 or any other value returns null.
     */
    public static ThrottleReason forNumber(int i) {
        switch (i) {
            case 0:
                return THROTTLE_UNKNOWN;
            case 1:
                return THROTTLE_LIMIT_SHOT_CONTROL;
            case 2:
                return THROTTLE_STOP_CAPTURE;
            case 3:
                return THROTTLE_STOP_PREVIEW;
            case 4:
                return THROTTLE_STOP_BACKGROUND_TRANSFER;
            case 5:
                return THROTTLE_STOP_FOREGROUND_TRANSFER;
            case 6:
                return THROTTLE_UNDERCLOCK;
            case 7:
                return THROTTLE_SHUTDOWN;
            default:
                return null;
        }
    }

    @Override
    public final int getNumber() {
        return this.number;
    }

    /**
     * Returns the shared ThrottleReasonVerifier, whose answers follow forNumber exactly.
     */
    public static EnumVerifier getVerifier() {
        return ThrottleReasonVerifier.INSTANCE;
    }

    /**
     * Each constant keeps its own number for getNumber; forNumber lists the same pairs.
     */
    private ThrottleReason(int i) {
        this.number = i;
    }
}
