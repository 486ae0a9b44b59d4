/*
 * Accepts an int only when PrimitiveType.forNumber returns a non-null value for it, and rejects
 * every other int.
 */
package unnamed;

import com.google.protobuf.Internal.EnumVerifier;

final class HeapTagChecker implements EnumVerifier {
    public static final EnumVerifier INSTANCE = new HeapTagChecker();

    private HeapTagChecker() {
    }

    @Override
    public final boolean isInRange(int i) {
        return PrimitiveType.forNumber(i) != null;
    }
}
