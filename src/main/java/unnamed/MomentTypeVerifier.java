/*
 * Singleton verifier that defers range checks to MomentTypeProto.forNumber, accepting a number
 * whenever that lookup returns non-null.
 */
package unnamed;

import com.google.protobuf.Internal.EnumVerifier;

final class MomentTypeVerifier implements EnumVerifier {
    public static final EnumVerifier INSTANCE = new MomentTypeVerifier();

    private MomentTypeVerifier() {
    }

    @Override
    public final boolean isInRange(int i) {
        return MomentTypeProto.forNumber(i) != null;
    }
}
