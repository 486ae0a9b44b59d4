/*
 * Shared verifier that accepts a number only when HorizonCorrection.forNumber maps it, so 0 to 2
 * pass.
 */
package unnamed;

import com.google.protobuf.Internal.EnumVerifier;

final class HorizonCorrectionVerifier implements EnumVerifier {
    public static final EnumVerifier INSTANCE = new HorizonCorrectionVerifier();

    private HorizonCorrectionVerifier() {
    }

    @Override
    public final boolean isInRange(int n) {
        return HorizonCorrection.forNumber(n) != null;
    }
}
