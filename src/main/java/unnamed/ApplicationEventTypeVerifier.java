/*
 * A singleton range check that is true exactly when ApplicationEventType.forNumber knows the
 * value, so 0 through 6 pass and 7 fails.
 */
package unnamed;

import com.google.protobuf.Internal.EnumVerifier;

final class ApplicationEventTypeVerifier implements EnumVerifier {
    public static final EnumVerifier INSTANCE = new ApplicationEventTypeVerifier();

    private ApplicationEventTypeVerifier() {
    }

    @Override
    public final boolean isInRange(int i) {
        return ApplicationEventType.forNumber(i) != null;
    }
}
