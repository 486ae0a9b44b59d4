/*
 * Shared verifier that is in range exactly when AppSettingType.forNumber returns a constant, so 0
 * to 8 pass and 9 fails.
 */
package unnamed;

import com.google.protobuf.Internal.EnumVerifier;

final class AppSettingTypeVerifier implements EnumVerifier {
    public static final EnumVerifier INSTANCE = new AppSettingTypeVerifier();

    private AppSettingTypeVerifier() {
    }

    @Override
    public final boolean isInRange(int n) {
        return AppSettingType.forNumber(n) != null;
    }
}
