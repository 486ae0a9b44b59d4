/*
 * Shared verifier that passes a number only when AutoSave.forNumber maps it, so only 0, 1 and 2
 * pass.
 */
package unnamed;

import com.google.protobuf.Internal.EnumVerifier;

final class AutoSaveVerifier implements EnumVerifier {
    public static final EnumVerifier INSTANCE = new AutoSaveVerifier();

    private AutoSaveVerifier() {
    }

    @Override
    public final boolean isInRange(int n) {
        return AutoSave.forNumber(n) != null;
    }
}
