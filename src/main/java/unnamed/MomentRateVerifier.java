/*
 * Shared verifier that passes a number only when MomentRateSetting.forNumber returns a non-null
 * constant.
 */
package unnamed;

import com.google.protobuf.Internal.EnumVerifier;

final class MomentRateVerifier implements EnumVerifier {
    public static final EnumVerifier INSTANCE = new MomentRateVerifier();

    private MomentRateVerifier() {
    }

    @Override
    public final boolean isInRange(int n) {
        return MomentRateSetting.forNumber(n) != null;
    }
}
