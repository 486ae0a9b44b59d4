/*
 * Shared verifier whose range matches OrientationPolicy.forNumber exactly, so 2 passes and 3
 * fails.
 */
package unnamed;

import com.google.protobuf.Internal.EnumVerifier;

final class OrientationPolicyVerifier implements EnumVerifier {
    public static final EnumVerifier INSTANCE = new OrientationPolicyVerifier();

    private OrientationPolicyVerifier() {
    }

    @Override
    public final boolean isInRange(int i) {
        return OrientationPolicy.forNumber(i) != null;
    }
}
