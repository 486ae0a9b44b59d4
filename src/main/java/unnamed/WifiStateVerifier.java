/*
 * Answers whether WifiState3.forNumber maps a number to a constant, so exactly 0 to 7 are
 * accepted. One instance is built at class load and handed out by WifiState3.getVerifier.
 */
package unnamed;

import com.google.protobuf.Internal.EnumVerifier;

final class WifiStateVerifier implements EnumVerifier {
    public static final EnumVerifier INSTANCE;

    @Override
    public final boolean isInRange(int n) {
        boolean b;
        if (WifiState3.forNumber(n) != null) {
            b = true;
            return b;
        }
        b = false;
        return b;
    }

    static {
        WifiStateVerifier wifiStateVerifier = new WifiStateVerifier();
        INSTANCE = (EnumVerifier) wifiStateVerifier;
    }

    private WifiStateVerifier() {
    }

}
