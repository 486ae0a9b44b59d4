/*
 * Says a number is in range exactly when WifiStatus.forNumber finds a constant, so 3 passes and 4
 * fails.
 */
package unnamed;

import com.google.protobuf.Internal.EnumVerifier;

final class WifiStatusVerifier implements EnumVerifier {
   public static final EnumVerifier INSTANCE = new WifiStatusVerifier();

   private WifiStatusVerifier() {
   }

   @Override
   public final boolean isInRange(int number) {
      return WifiStatus.forNumber(number) != null;
   }
}
