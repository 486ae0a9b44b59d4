/*
 * A single shared verifier whose range is exactly the numbers FilterMode.forNumber maps, so 2
 * passes and 3 fails.
 */
package unnamed;

import com.google.protobuf.Internal.EnumVerifier;

final class FilterModeVerifier implements EnumVerifier {
    public static final EnumVerifier INSTANCE = new FilterModeVerifier();

    private FilterModeVerifier() {
    }

    @Override
    public final boolean isInRange(int i) {
        return FilterMode.forNumber(i) != null;
    }
}
