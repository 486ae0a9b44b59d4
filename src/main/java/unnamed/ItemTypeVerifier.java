/*
 * Shared verifier whose range check succeeds only when AnalyticsEvent.fromCode returns a non-null
 * result.
 */
package unnamed;

import com.google.protobuf.Internal.EnumVerifier;

final class ItemTypeVerifier implements EnumVerifier {
    public static final EnumVerifier INSTANCE = new ItemTypeVerifier();

    private ItemTypeVerifier() {
    }

    @Override
    public final boolean isInRange(int n) {
        return AnalyticsEvent.fromCode(n) != null;
    }
}
