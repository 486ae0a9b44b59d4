/*
 * Shared verifier that passes a number only when Setting.forNumber maps it.
 */
package unnamed;

import com.google.protobuf.Internal.EnumVerifier;

final class SettingVerifier implements EnumVerifier {
    public static final EnumVerifier INSTANCE = new SettingVerifier();

    private SettingVerifier() {
    }

    @Override
    public final boolean isInRange(int n) {
        return Setting.forNumber(n) != null;
    }
}
