/*
 * Enum of four context values numbered 0 to 3, with lookup by number and a shared verifier that
 * agrees with forNumber.
 */
package unnamed;

import com.google.protobuf.Internal.EnumLite;
import com.google.protobuf.Internal.EnumVerifier;

public enum MomentContext implements EnumLite {
    UNKNOWN_CONTEXT(0),

    MOMENT_LIST_SELECTION(1),

    PLAYBACK(2),

    EMPTY_CATEGORY(3),
    ;
    @Override
    public final int getNumber() {
        return this.number;
    }

    public final int number;

    /**
     * Returns null for numbers outside 0 to 3, e.g. forNumber(4), so callers must check before
     * use; MomentContextVerifier depends on that null.
     */
    public static MomentContext forNumber(int value) {
        switch (value) {
            case 0:
                return UNKNOWN_CONTEXT;
            case 1:
                return MOMENT_LIST_SELECTION;
            case 2:
                return PLAYBACK;
            case 3:
                return EMPTY_CATEGORY;
            default:
                return null;
        }

    }

    public static EnumVerifier getVerifier() {
        return MomentContextVerifier.VERIFIER;
    }

    private MomentContext(int value) {
        this.number = value;
    }

}
