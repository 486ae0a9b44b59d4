/*
 * Singleton verifier for SortOrder2: isInRange is true exactly when forNumber maps the number,
 * that is 0 to 2.
 */
package unnamed;

import com.google.protobuf.Internal.EnumVerifier;

final class SortOrderVerifier implements EnumVerifier {
    public static final EnumVerifier INSTANCE = new SortOrderVerifier();

    private SortOrderVerifier() {
    }

    @Override
    public final boolean isInRange(int i) {
        return SortOrder2.forNumber(i) != null;
    }
}
