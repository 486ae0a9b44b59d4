/*
 * Shared verifier that accepts a number only when CaptureRate.forNumber maps it, so 0 to 3 pass.
 */
package unnamed;

import com.google.protobuf.Internal.EnumVerifier;

final class CaptureRateVerifier implements EnumVerifier {
    public static final EnumVerifier INSTANCE = new CaptureRateVerifier();

    private CaptureRateVerifier() {
    }

    @Override
    public final boolean isInRange(int n) {
        return CaptureRate.forNumber(n) != null;
    }
}
