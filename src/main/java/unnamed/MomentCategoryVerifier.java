/*
 * Singleton verifier that accepts a number only if MomentCategory.forNumber maps it, so 1 is in
 * range and -1 is not.
 */
package unnamed;

import com.google.protobuf.Internal.EnumVerifier;

final class MomentCategoryVerifier implements EnumVerifier {
    public static final EnumVerifier INSTANCE = new MomentCategoryVerifier();

    private MomentCategoryVerifier() {
    }

    @Override
    public final boolean isInRange(int i) {
        return MomentCategory.forNumber(i) != null;
    }
}
