/*
 * Shared verifier that passes a number only when Frequency.forNumber maps it.
 */
package unnamed;

import com.google.protobuf.Internal.EnumVerifier;

final class FrequencyVerifier implements EnumVerifier {
    public static final EnumVerifier INSTANCE = new FrequencyVerifier();

    private FrequencyVerifier() {
    }

    @Override
    public final boolean isInRange(int n) {
        return Frequency.forNumber(n) != null;
    }
}
