/*
 * Shared verifier that accepts a number only when Antibanding2.forNumber maps it, so 0 to 2 pass
 * and 3 fails.
 */
package unnamed;

import com.google.protobuf.Internal.EnumVerifier;

final class AntibandingVerifier implements EnumVerifier {
    public static final EnumVerifier INSTANCE = new AntibandingVerifier();

    private AntibandingVerifier() {
    }

    @Override
    public final boolean isInRange(int n) {
        return Antibanding2.forNumber(n) != null;
    }
}
