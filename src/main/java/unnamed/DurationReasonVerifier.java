/*
 * Singleton check that a number names a DurationReason, done through DurationReason.forNumber:
 * true for 0 through 4 and false for anything else.
 */
package unnamed;

import com.google.protobuf.Internal.EnumVerifier;

final class DurationReasonVerifier implements EnumVerifier {
    public static final EnumVerifier VERIFIER = new DurationReasonVerifier();

    private DurationReasonVerifier() {
    }

    @Override
    public final boolean isInRange(int number) {
        return DurationReason.forNumber(number) != null;
    }
}
