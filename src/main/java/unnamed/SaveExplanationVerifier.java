/*
 * Singleton check that accepts a number only if SaveExplanation.forNumber maps it, so 0 to 6 pass
 * and 7 fails.
 */
package unnamed;

import com.google.protobuf.Internal.EnumVerifier;

final class SaveExplanationVerifier implements EnumVerifier {
    public static final EnumVerifier INSTANCE;

    static {
        INSTANCE = new SaveExplanationVerifier();
    }

    private SaveExplanationVerifier() {
    }

    @Override
    public final boolean isInRange(int n) {
        return SaveExplanation.forNumber(n) != null;
    }
}
