/*
 * Wi-Fi status codes as a lite protobuf enum: four constants numbered 0 to 3, a forNumber lookup
 * and the verifier the runtime uses.
 */
package unnamed;

import com.google.protobuf.Internal.EnumLite;
import com.google.protobuf.Internal.EnumVerifier;

public enum WifiStatus implements EnumLite {
   WIFI_STATUS_UNKNOWN(0),
   WIFI_STATUS_SUCCESS(1),
   WIFI_STATUS_ALREADY_INITIALIZED(2),
   WIFI_STATUS_FAILED(3);

   private final int value;

   private WifiStatus(int value) {
      this.value = value;
   }

   /**
    * Returns null for numbers outside 0 to 3, for example 4; WifiStatusVerifier treats that as out
    * of range.
    */
   public static WifiStatus forNumber(int value) {
      switch(value) {
         case 0:
            return WIFI_STATUS_UNKNOWN;
         case 1:
            return WIFI_STATUS_SUCCESS;
         case 2:
            return WIFI_STATUS_ALREADY_INITIALIZED;
         case 3:
            return WIFI_STATUS_FAILED;
         default:
            return null;
      }
   }

   public static EnumVerifier getVerifier() {
      return WifiStatusVerifier.INSTANCE;
   }

   @Override
   public final int getNumber() {
      return this.value;
   }
}
