/*
 * A system state enum with numbers 0 to 4, 7 and 9 to 12, plus lookup by number and a verifier.
 */
package unnamed;

import com.google.protobuf.Internal.EnumLite;
import com.google.protobuf.Internal.EnumVerifier;

public enum SystemState2 implements EnumLite {
    SYSTEM_STATE_UNKNOWN(0),
    SYSTEM_STATE_INITIALIZING(1),
    SYSTEM_STATE_IDLE(2),
    SYSTEM_STATE_SETUP(3),
    SYSTEM_STATE_CAPTURE(4),
    SYSTEM_STATE_CLOUD_UPLOAD(7),
    SYSTEM_STATE_SHUTDOWN(9),
    SYSTEM_STATE_STORAGE_LOCK(10),
    SYSTEM_STATE_CAPTURE_SUSPENDED(11),
    SYSTEM_STATE_EXIT_CAPTURE(12);
    
    private final int number;

    /**
     * The numbers are not contiguous: 5, 6 and 8 have no constant and, like any value outside the
     * set, return null; for example forNumber(7) gives SYSTEM_STATE_CLOUD_UPLOAD and forNumber(8)
     * gives null.
     */
    public static SystemState2 forNumber(int i) {
        if (i == 0) {
            return SYSTEM_STATE_UNKNOWN;
        }
        if (i == 1) {
            return SYSTEM_STATE_INITIALIZING;
        }
        if (i == 2) {
            return SYSTEM_STATE_IDLE;
        }
        if (i == 3) {
            return SYSTEM_STATE_SETUP;
        }
        if (i == 4) {
            return SYSTEM_STATE_CAPTURE;
        }
        if (i == 7) {
            return SYSTEM_STATE_CLOUD_UPLOAD;
        }
        if (i == 9) {
            return SYSTEM_STATE_SHUTDOWN;
        }
        if (i == 10) {
            return SYSTEM_STATE_STORAGE_LOCK;
        }
        if (i == 11) {
            return SYSTEM_STATE_CAPTURE_SUSPENDED;
        }
        // Reached only for numbers not matched above, so only 12 passes; 13 or negatives return
        // null.
        if (i != 12) {
            return null;
        }
        return SYSTEM_STATE_EXIT_CAPTURE;
    }

    @Override
    public final int getNumber() {
        return this.number;
    }

    public static EnumVerifier getVerifier() {
        return SystemStateVerifier.INSTANCE;
    }

    /**
     * Stores the number getNumber reports, fixed per constant and matching the pairs forNumber
     * checks.
     */
    private SystemState2(int i) {
        this.number = i;
    }
}
