/*
 * Singleton verifier whose isInRange holds exactly for the numbers SaveExplanation2.forNumber
 * maps, 0 through 6.
 */
package unnamed;

import com.google.protobuf.Internal.EnumVerifier;

final class SaveExplanationVerifier2 implements EnumVerifier {
    public static final EnumVerifier INSTANCE = new SaveExplanationVerifier2();

    private SaveExplanationVerifier2() {
    }

    @Override
    public final boolean isInRange(int i) {
        return SaveExplanation2.forNumber(i) != null;
    }
}
