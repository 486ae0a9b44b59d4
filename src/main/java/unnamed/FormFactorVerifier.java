/*
 * Treats an int as valid only when FormFactor.forNumber returns a constant, so 0 to 3 pass and 4
 * fails.
 */
package unnamed;

import com.google.protobuf.Internal.EnumVerifier;

final class FormFactorVerifier implements EnumVerifier {
    public static final EnumVerifier INSTANCE = new FormFactorVerifier();

    private FormFactorVerifier() {
    }

    @Override
    public final boolean isInRange(int i) {
        return FormFactor.forNumber(i) != null;
    }
}
