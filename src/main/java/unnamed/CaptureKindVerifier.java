/*
 * Singleton range check that accepts a number only when CaptureKind.forNumber maps it, so 0 and 1
 * pass and every other number fails.
 */
package unnamed;

import com.google.protobuf.Internal.EnumVerifier;

final class CaptureKindVerifier implements EnumVerifier {
    public static final EnumVerifier INSTANCE;

    static {
        INSTANCE = new CaptureKindVerifier();
    }

    private CaptureKindVerifier() {
    }

    @Override
    public final boolean isInRange(int n) {
        return CaptureKind.forNumber(n) != null;
    }
}
