/*
 * Lists Wi-Fi modes with wire numbers 0 to 3 and converts numbers back to constants. getVerifier
 * hands out a verifier built on the same lookup.
 */
package unnamed;

import com.google.protobuf.Internal.EnumLite;
import com.google.protobuf.Internal.EnumVerifier;

public enum WifiMode implements EnumLite {
    WIFI_MODE_CLIENT(0),
    WIFI_MODE_AP(1),
    WIFI_MODE_DIRECT_CLIENT(2),
    WIFI_MODE_DIRECT_GO(3);

    /**
     * Public and final, so it is readable directly as well as through getNumber.
     */
    public final int number;

    @Override
    public final int getNumber() {
        return this.number;
    }

    /**
     * Each constant has its own case, so adding a mode means adding a case. Numbers outside 0..3,
     * such as 4 or -1, return null.
     */
    public static WifiMode forNumber(int n) {
        WifiMode wifiMode;
        switch (n) {
            case 0: {
                wifiMode = WIFI_MODE_CLIENT;
                break;
            }
            case 1: {
                wifiMode = WIFI_MODE_AP;
                break;
            }
            case 2: {
                wifiMode = WIFI_MODE_DIRECT_CLIENT;
                break;
            }
            case 3: {
                wifiMode = WIFI_MODE_DIRECT_GO;
                break;
            }
            default: {
                wifiMode = null;
            }
        }
        return wifiMode;
    }

    public static EnumVerifier getVerifier() {
        return WifiModeVerifier.INSTANCE;
    }

    private WifiMode(int number) {
        this.number = number;
    }

}
