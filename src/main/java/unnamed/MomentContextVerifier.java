/*
 * Singleton verifier for MomentContext numbers, created once in the static block.
 */
package unnamed;

import com.google.protobuf.Internal.EnumVerifier;

final class MomentContextVerifier implements EnumVerifier {
    public static final EnumVerifier VERIFIER;

    static {
        VERIFIER = new MomentContextVerifier();
    }

    private MomentContextVerifier() {
    }

    /**
     * Accepts 0 to 3; e.g. 3 maps to EMPTY_CATEGORY and passes, -1 fails.
     */
    @Override
    public final boolean isInRange(int value) {
        return MomentContext.forNumber(value) != null;
    }
}
