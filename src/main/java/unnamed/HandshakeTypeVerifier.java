/*
 * Singleton verifier that accepts a number only if HandshakeType.forNumber maps it, so 0 and 1
 * pass and 2 fails.
 */
package unnamed;

import com.google.protobuf.Internal.EnumVerifier;

final class HandshakeTypeVerifier implements EnumVerifier {
    public static final EnumVerifier INSTANCE = new HandshakeTypeVerifier();

    private HandshakeTypeVerifier() {
    }

    @Override
    public final boolean isInRange(int number) {
        return HandshakeType.forNumber(number) != null;
    }
}
