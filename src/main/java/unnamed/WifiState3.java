/*
 * Lists Wi-Fi states with wire numbers 0 to 7 and maps numbers back to constants. Both forNumber
 * and the verifier rely on the same lookup table.
 */
package unnamed;

import com.google.protobuf.Internal.EnumLite;
import com.google.protobuf.Internal.EnumVerifier;

public enum WifiState3 implements EnumLite {
    WIFI_STATE_UNKNOWN(0),
    WIFI_STATE_IDLE(1),
    WIFI_STATE_STARTING(2),
    WIFI_STATE_STA_JOINING(3),
    WIFI_STATE_STA_CONNECTED(4),
    WIFI_STATE_STA_DISCONNECTED(5),
    WIFI_STATE_AP_STARTED(6),
    WIFI_STATE_GO_STARTED(7);

    /**
     * Private, so the number is exposed only through getNumber.
     */
    private final int number;

    @Override
    public final int getNumber() {
        return this.number;
    }

    /**
     * The lookup is by explicit case, not by ordinal, so the declared numbers and these cases must
     * stay in step. For example, forNumber(4) gives WIFI_STATE_STA_CONNECTED, and 8 or -1 give
     * null.
     */
    public static WifiState3 forNumber(int n) {
        WifiState3 wifiState2;
        switch (n) {
            case 0: {
                wifiState2 = WIFI_STATE_UNKNOWN;
                break;
            }
            case 1: {
                wifiState2 = WIFI_STATE_IDLE;
                break;
            }
            case 2: {
                wifiState2 = WIFI_STATE_STARTING;
                break;
            }
            case 3: {
                wifiState2 = WIFI_STATE_STA_JOINING;
                break;
            }
            case 4: {
                wifiState2 = WIFI_STATE_STA_CONNECTED;
                break;
            }
            case 5: {
                wifiState2 = WIFI_STATE_STA_DISCONNECTED;
                break;
            }
            case 6: {
                wifiState2 = WIFI_STATE_AP_STARTED;
                break;
            }
            case 7: {
                wifiState2 = WIFI_STATE_GO_STARTED;
                break;
            }
            default: {
                wifiState2 = null;
            }
        }
        return wifiState2;
    }

    /**
     * The verifier class is WifiStateVerifier, whose name differs from this enum's. It accepts
     * exactly 0 to 7 because it calls this forNumber.
     */
    public static EnumVerifier getVerifier() {
        return WifiStateVerifier.INSTANCE;
    }

    private WifiState3(int number) {
        this.number = number;
    }

}
