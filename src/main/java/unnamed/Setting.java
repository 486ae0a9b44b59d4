/*
 * Maps the generic setting wire numbers 0 to 2 to unknown, off and on constants, and supplies the
 * verifier that CameraSettings4 registers.
 */
package unnamed;

import com.google.protobuf.Internal.EnumLite;
import com.google.protobuf.Internal.EnumVerifier;

public enum  Setting  implements EnumLite {
    SETTING_UNKNOWN(0),
    SETTING_OFF(1),
    SETTING_ON(2),

    ;

    public final int number;

    @Override
    public final int getNumber() {
        return this.number;
    }

    public static Setting forNumber(int value) {
        switch (value) {
            default: {
                return null;
            }
            case 0: {
                return SETTING_UNKNOWN;
            }
            case 1: {
                return SETTING_OFF;
            }
            // Case 2 falls out of the switch, so the return below gives SETTING_ON. Numbers
            // outside 0 to 2 give null.
            case 2:
        }
        return SETTING_ON;
    }

    public static EnumVerifier internalGetVerifier() {
        return SettingVerifier.INSTANCE;
    }

    private Setting(int number) {
        this.number = number;
    }
}
