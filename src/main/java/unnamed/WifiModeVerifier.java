/*
 * Reports a number as valid only if WifiMode.forNumber finds a constant for it, so 0 to 3 pass.
 * The single instance is created at class load and returned by WifiMode.getVerifier.
 */
package unnamed;

import com.google.protobuf.Internal.EnumVerifier;

final class WifiModeVerifier implements EnumVerifier {
    public static final EnumVerifier INSTANCE;

    @Override
    public final boolean isInRange(int n) {
        boolean b;
        if (WifiMode.forNumber(n) != null) {
            b = true;
            return b;
        }
        b = false;
        return b;
    }

    static {
        WifiModeVerifier wifiModeVerifier = new WifiModeVerifier();
        INSTANCE = (EnumVerifier) wifiModeVerifier;
    }

    private WifiModeVerifier() {
    }

}
