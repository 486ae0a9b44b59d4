/*
 * Shared verifier that accepts exactly the numbers RenderReason.forNumber maps, 0 through 3.
 */
package unnamed;

import com.google.protobuf.Internal.EnumVerifier;

final class RenderReasonVerifier implements EnumVerifier {
    public static final EnumVerifier INSTANCE = new RenderReasonVerifier();

    private RenderReasonVerifier() {
    }

    @Override
    public final boolean isInRange(int i) {
        return RenderReason.forNumber(i) != null;
    }
}
