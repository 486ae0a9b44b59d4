/*
 * Single shared verifier for ConnectionType3 numbers, created in the static block behind a private
 * constructor.
 */
package unnamed;

import com.google.protobuf.Internal.EnumVerifier;

final class ConnectionTypeVerifier2 implements EnumVerifier {
    public static final EnumVerifier VERIFIER;

    private ConnectionTypeVerifier2() {

    }

    static {
        VERIFIER = new ConnectionTypeVerifier2();
    }

    /**
     * True exactly for 0 to 3; e.g. 3 passes, 4 fails.
     */
    @Override
    public final boolean isInRange(int value) {
        return ConnectionType3.forNumber(value)  != null;
    }
}
