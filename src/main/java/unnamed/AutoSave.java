/*
 * Maps the auto save wire numbers 0 to 2 to unknown, off and on constants, and exposes the shared
 * verifier for that range.
 */
package unnamed;

import com.google.protobuf.Internal.EnumLite;
import com.google.protobuf.Internal.EnumVerifier;

public enum AutoSave implements EnumLite {
    AUTO_SAVE_UNKNOWN(0),
    AUTO_SAVE_OFF(1),
    AUTO_SAVE_ON(2);

    public final int number;

    @Override
    public final int getNumber() {
        return this.number;
    }

    public static AutoSave forNumber(int value) {
        switch (value) {
            default: {
                return null;
            }
            case 0: {
                return AUTO_SAVE_UNKNOWN;
            }
            case 1: {
                return AUTO_SAVE_OFF;
            }
            // Case 2 has no body and exits the switch, so the return below yields AUTO_SAVE_ON.
            // Any number other than 0 to 2 returns null from default.
            case 2:
        }
        return AUTO_SAVE_ON;
    }

    public static EnumVerifier internalGetVerifier() {
        return AutoSaveVerifier.INSTANCE;
    }

    private AutoSave(int number) {
        this.number = number;
    }
}
