/*
 * Range check for SessionMode2 numbers. isInRange is true exactly when forNumber finds a constant,
 * so 0 to 3 pass and values such as 4 or -1 fail.
 */
package unnamed;

import com.google.protobuf.Internal.EnumVerifier;

final class SessionModeVerifier implements EnumVerifier {
    public static final EnumVerifier INSTANCE = new SessionModeVerifier();

    private SessionModeVerifier() {
    }

    @Override
    public final boolean isInRange(int value) {
        return SessionMode2.forNumber(value) != null;
    }
}
