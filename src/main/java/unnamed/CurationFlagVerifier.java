/*
 * Accepts a number exactly when CurationFlag.forNumber maps it to a constant, so -1 and numbering
 * gaps fail.
 */
package unnamed;

import com.google.protobuf.Internal.EnumVerifier;

final class CurationFlagVerifier implements EnumVerifier {
    public static final EnumVerifier INSTANCE = new CurationFlagVerifier();

    private CurationFlagVerifier() {
    }

    @Override
    public final boolean isInRange(int number) {
        return CurationFlag.forNumber(number) != null;
    }
}
