/*
 * Maps the multipairing wire numbers 0 to 2 to unknown, off and on constants, and hands
 * AppSettings a verifier for its multipairing field.
 */
package unnamed;

import com.google.protobuf.Internal.EnumLite;
import com.google.protobuf.Internal.EnumVerifier;

public enum Multipairing implements EnumLite {
    MULTIPAIRING_UNKNOWN(0),
    MULTIPAIRING_OFF(1),
    MULTIPAIRING_ON(2);

    public final int number;

    @Override
    public final int getNumber() {
        return this.number;
    }

    public static Multipairing forNumber(int value) {
        switch (value) {
            default: {
                return null;
            }
            case 0: {
                return MULTIPAIRING_UNKNOWN;
            }
            case 1: {
                return MULTIPAIRING_OFF;
            }
            // Case 2 has no body, so the switch ends and MULTIPAIRING_ON is returned below. Other
            // numbers get null.
            case 2:
        }
        return MULTIPAIRING_ON;
    }

    /**
     * Returns EnumValueVerifier.INSTANCE, the verifier AppSettings receives for the multipairing
     * field.
     */
    public static EnumVerifier internalGetVerifier() {
        return EnumValueVerifier.INSTANCE;
    }

    private Multipairing(int number) {
        this.number = number;
    }
}
