/*
 * Shared verifier that passes a number only when ContentKind2.forNumber maps it.
 */
package unnamed;

import com.google.protobuf.Internal.EnumVerifier;

final class ContentKindVerifier2 implements EnumVerifier {
    public static final EnumVerifier INSTANCE = new ContentKindVerifier2();

    private ContentKindVerifier2() {
    }

    @Override
    public final boolean isInRange(int n) {
        return ContentKind2.forNumber(n) != null;
    }
}
