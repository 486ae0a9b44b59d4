/*
 * Accepts an int only when HeapRootType.forNumber maps it, so 255 and 144 pass while 143 fails.
 */
package unnamed;

import com.google.protobuf.Internal.EnumVerifier;

final class HeapRootTypeVerifier implements EnumVerifier {
    public static final EnumVerifier INSTANCE = new HeapRootTypeVerifier();

    private HeapRootTypeVerifier() {
    }

    @Override
    public final boolean isInRange(int i) {
        return HeapRootType.forNumber(i) != null;
    }
}
