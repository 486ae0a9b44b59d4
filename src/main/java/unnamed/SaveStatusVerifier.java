/*
 * Singleton EnumVerifier that accepts exactly the numbers SaveStatus.forNumber knows, so 0, 1 and
 * 2 pass and every other number fails.
 */
package unnamed;

import com.google.protobuf.Internal.EnumVerifier;

final class SaveStatusVerifier implements EnumVerifier {
    public static final EnumVerifier INSTANCE = new SaveStatusVerifier();

    private SaveStatusVerifier() {
    }

    @Override
    public final boolean isInRange(int i) {
        return SaveStatus.forNumber(i) != null;
    }
}
