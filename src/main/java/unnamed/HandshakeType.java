/*
 * Enumerates the handshake kinds as protobuf-lite enum constants, mapping each one to a wire
 * number through getNumber and back again through forNumber.
 */
package unnamed;

import com.google.protobuf.Internal.EnumLite;
import com.google.protobuf.Internal.EnumVerifier;

public enum HandshakeType implements EnumLite {
    HANDSHAKE_NONE(0),
    HANDSHAKE_P256ECDH(1);

    public final int value;

    @Override
    public final int getNumber() {
        return this.value;
    }

    public static HandshakeType forNumber(int value) {
        switch (value) {
            case 0:
                return HANDSHAKE_NONE;
            case 1:
                return HANDSHAKE_P256ECDH;
            default:
                // Unknown numbers such as 2 yield null rather than an exception, so callers must
                // check the result.
                return null;
        }
    }

    public static EnumVerifier internalGetVerifier() {
        return HandshakeTypeVerifier.INSTANCE;
    }

    private HandshakeType(int value) {
        this.value = value;
    }
}
