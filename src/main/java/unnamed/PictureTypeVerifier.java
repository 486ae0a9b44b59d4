/*
 * Singleton range check for PictureType numbers: isInRange is true for 0 through 5 and false for
 * any other int.
 */
package unnamed;

import com.google.protobuf.Internal.EnumVerifier;

final class PictureTypeVerifier implements EnumVerifier {
    public static final EnumVerifier VERIFIER = new PictureTypeVerifier();

    private PictureTypeVerifier() {
    }

    @Override
    public final boolean isInRange(int number) {
        return PictureType.forNumber(number) != null;
    }
}
