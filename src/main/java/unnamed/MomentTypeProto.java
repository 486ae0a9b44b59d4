/*
 * Protobuf-lite enum of moment kinds, keyed by wire numbers 0 to 4. forNumber turns a number back
 * into a constant, and getVerifier hands out the shared verifier.
 */
package unnamed;

import com.google.protobuf.Internal.EnumLite;
import com.google.protobuf.Internal.EnumVerifier;

public enum MomentTypeProto implements EnumLite {
    MOMENT_TYPE_UNKNOWN(0),
    MOMENT_TYPE_BURST(1),
    MOMENT_TYPE_TIMELAPSE(2),
    MOMENT_TYPE_HYPERLAPSE(3),
    MOMENT_TYPE_SESSION_SUMMARY(4);
    
    public final int value;

    @Override
    public final int getNumber() {
        return this.value;
    }

    /**
     * Numbers outside 0 to 4, for example 5, give null rather than MOMENT_TYPE_UNKNOWN, so callers
     * must handle null.
     */
    public static MomentTypeProto forNumber(int i) {
        switch (i) {
            case 0:
                return MOMENT_TYPE_UNKNOWN;
            case 1:
                return MOMENT_TYPE_BURST;
            case 2:
                return MOMENT_TYPE_TIMELAPSE;
            case 3:
                return MOMENT_TYPE_HYPERLAPSE;
            case 4:
                return MOMENT_TYPE_SESSION_SUMMARY;
            default:
                return null;
        }
    }

    public static EnumVerifier getVerifier() {
        return MomentTypeVerifier.INSTANCE;
    }

    MomentTypeProto(int i) {
        this.value = i;
    }
}
