/*
 * Singleton range check for ConnectionMode numbers, built once in the static block behind a
 * private constructor.
 */
package unnamed;

import com.google.protobuf.Internal.EnumVerifier;

final class ConnectionModeVerifier implements EnumVerifier {
    public static final EnumVerifier VERIFIER;

    private ConnectionModeVerifier() {

    }

    static {
        VERIFIER = new ConnectionModeVerifier();
    }

    /**
     * True only for 0 to 3; e.g. 2 resolves to DIRECT_GO and passes, 7 gives null and fails.
     */
    @Override
    public final boolean isInRange(int value) {
        return ConnectionMode.forNumber(value) != null;
    }
}
