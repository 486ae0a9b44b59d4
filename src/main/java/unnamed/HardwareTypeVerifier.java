/*
 * Shared verifier that is in range exactly when HardwareType.forNumber returns a constant.
 */
package unnamed;

import com.google.protobuf.Internal.EnumVerifier;

final class HardwareTypeVerifier implements EnumVerifier {
    public static final EnumVerifier INSTANCE = new HardwareTypeVerifier();

    private HardwareTypeVerifier() {
    }

    @Override
    public final boolean isInRange(int n) {
        return HardwareType.forNumber(n) != null;
    }
}
