/*
 * Enum of key types numbered 0 to 2, with forNumber for reverse lookup and a shared verifier built
 * on it.
 */
package unnamed;

import com.google.protobuf.Internal.EnumLite;
import com.google.protobuf.Internal.EnumVerifier;

public enum KeyType implements EnumLite {
    UNKNOWN_KEY(0),
    SESSION_AND_MOMENT_ID(1),
    SESSION_ID(2);

    private final int value;

    @Override
    public final int getNumber() {
        return this.value;
    }

    /**
     * Any number other than 0, 1 or 2 falls through the switch and yields null.
     */
    public static KeyType forNumber(int number) {
        KeyType type = null;
        switch (number) {
            case 0:
                type = UNKNOWN_KEY;
                break;
            case 1:
                type = SESSION_AND_MOMENT_ID;
                break;
            case 2:
                type = SESSION_ID;
        }

        return type;
    }

    public static EnumVerifier getVerifier() {
        return KeyTypeVerifier.INSTANCE;
    }

    KeyType(int value) {
        this.value = value;
    }
}
