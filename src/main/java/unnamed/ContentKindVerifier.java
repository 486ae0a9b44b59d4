/*
 * Singleton EnumVerifier that accepts a number exactly when ContentKind.forNumber finds a constant
 * for it, so 0 to 6 and 8 to 13 pass.
 */
package unnamed;

import com.google.protobuf.Internal.EnumVerifier;

final class ContentKindVerifier implements EnumVerifier {
    public static final EnumVerifier INSTANCE = new ContentKindVerifier();

    private ContentKindVerifier() {
    }

    @Override
    public final boolean isInRange(int i) {
        return ContentKind.forNumber(i) != null;
    }
}
