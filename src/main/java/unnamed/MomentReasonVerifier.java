/*
 * Singleton whose isInRange is true exactly for the numbers MomentReason.forNumber maps, 0 through
 * 5.
 */
package unnamed;

import com.google.protobuf.Internal.EnumVerifier;

final class MomentReasonVerifier implements EnumVerifier {
    public static final EnumVerifier INSTANCE = new MomentReasonVerifier();

    private MomentReasonVerifier() {
    }

    @Override
    public final boolean isInRange(int i) {
        return MomentReason.forNumber(i) != null;
    }
}
