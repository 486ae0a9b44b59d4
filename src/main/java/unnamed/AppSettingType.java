/*
 * Enumerates the nine app setting kinds numbered 0 to 8 and converts numbers to constants through
 * forNumber. It also supplies a verifier for that range, which AppSettings registers alongside its
 * other setting enums.
 */
package unnamed;

import com.google.protobuf.Internal.EnumLite;
import com.google.protobuf.Internal.EnumVerifier;

public enum AppSettingType implements EnumLite {
    APP_SETTING_UNDEFINED(0),
    APP_SETTING_ANTIBANDING(1),
    APP_SETTING_AUTO_SAVE(2),
    APP_SETTING_CAPTURE_RATE(3),
    APP_SETTING_HORIZON_CORRECTION(4),
    APP_SETTING_SAVE_FORMAT(5),
    APP_SETTING_VIDEO_QUALITY(6),
    APP_SETTING_MULTIPAIRING(7),
    APP_SETTING_TIMELAPSE(8);

    public final int number;

    @Override
    public final int getNumber() {
        return this.number;
    }

    /**
     * Returns null for any number outside 0 to 8, negatives included, so callers and
     * AppSettingTypeVerifier must treat null as an unknown kind.
     */
    public static AppSettingType forNumber(int value) {
        switch (value) {
            default: {
                return null;
            }
            case 0: {
                return APP_SETTING_UNDEFINED;
            }
            case 1: {
                return APP_SETTING_ANTIBANDING;
            }
            case 2: {
                return APP_SETTING_AUTO_SAVE;
            }
            case 3: {
                return APP_SETTING_CAPTURE_RATE;
            }
            case 4: {
                return APP_SETTING_HORIZON_CORRECTION;
            }
            case 5: {
                return APP_SETTING_SAVE_FORMAT;
            }
            case 6: {
                return APP_SETTING_VIDEO_QUALITY;
            }
            case 7: {
                return APP_SETTING_MULTIPAIRING;
            }
            // Case 8 has no body, so control drops out of the switch and the return below yields
            // APP_SETTING_TIMELAPSE.
            case 8:
        }
        return APP_SETTING_TIMELAPSE;
    }

    public static EnumVerifier internalGetVerifier() {
        return AppSettingTypeVerifier.INSTANCE;
    }

    private AppSettingType(int number) {
        this.number = number;
    }
}
