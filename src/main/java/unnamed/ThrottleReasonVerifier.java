/*
 * A singleton range check for ThrottleReason numbers, true exactly when forNumber finds a
 * constant, which means 0 to 7.
 */
package unnamed;

import com.google.protobuf.Internal.EnumVerifier;

final class ThrottleReasonVerifier implements EnumVerifier {
    public static final EnumVerifier INSTANCE = new ThrottleReasonVerifier();

    private ThrottleReasonVerifier() {
    }

    @Override
    public final boolean isInRange(int i) {
        return ThrottleReason.forNumber(i) != null;
    }
}
