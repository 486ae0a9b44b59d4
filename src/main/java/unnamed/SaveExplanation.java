/*
 * Maps wire numbers 0 through 6 to explanation constants and back; forNumber yields null for any
 * other number, and getVerifier returns a shared verifier built on that same mapping.
 */
package unnamed;

import com.google.protobuf.Internal.EnumLite;
import com.google.protobuf.Internal.EnumVerifier;

public enum SaveExplanation implements EnumLite {
    SAVE_EXPLANATION_UNKNOWN(0),
    SAVE_EXPLANATION_COVERAGE(1),
    SAVE_EXPLANATION_FAMILIARITY(2),
    SAVE_EXPLANATION_FACES(3),
    SAVE_EXPLANATION_PET(4),
    SAVE_EXPLANATION_MANUAL_CAPTURE(5),
    SAVE_EXPLANATION_OTHER(6);
    /**
     * Fixed per constant; getNumber returns it and forNumber is its inverse.
     */
    private final int value;

    @Override
    public final int getNumber() {
        return this.value;
    }

    /**
     * Example: 5 returns SAVE_EXPLANATION_MANUAL_CAPTURE, while 7 or -1 return null, so callers
     * must handle null for unknown numbers.
     */
    public static SaveExplanation forNumber(int n) {
        switch (n) {
            case 0: {
                return SAVE_EXPLANATION_UNKNOWN;
            }
            case 1: {
                return SAVE_EXPLANATION_COVERAGE;
            }
            case 2: {
                return SAVE_EXPLANATION_FAMILIARITY;
            }
            case 3: {
                return SAVE_EXPLANATION_FACES;
            }
            case 4: {
                return SAVE_EXPLANATION_PET;
            }
            case 5: {
                return SAVE_EXPLANATION_MANUAL_CAPTURE;
            }
            case 6: {
                return SAVE_EXPLANATION_OTHER;
            }
        }
        return null;
    }

    /**
     * Returns the same singleton on every call.
     */
    public static EnumVerifier getVerifier() {
        return SaveExplanationVerifier.INSTANCE;
    }

    private SaveExplanation(int value) {
        this.value = value;
    }
}
