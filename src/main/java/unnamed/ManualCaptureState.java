/*
 * Lists manual-capture states as a lite protobuf enum with wire numbers 0 to 2, together with the
 * number lookup and the verifier the runtime needs.
 */
package unnamed;

import com.google.protobuf.Internal.EnumLite;
import com.google.protobuf.Internal.EnumVerifier;

public enum ManualCaptureState implements EnumLite {
   MANUAL_CAPTURE_STATE_UNKNOWN(0),
   MANUAL_CAPTURE_STATE_IDLE(1),
   MANUAL_CAPTURE_STATE_CAPTURING(2);

   private final int value;

   private ManualCaptureState(int value) {
      this.value = value;
   }

   /**
    * Any number other than 0, 1 or 2 gives null, which ManualCaptureStateVerifier reads as out of
    * range.
    */
   public static ManualCaptureState forNumber(int value) {
      switch(value) {
         case 0:
            return MANUAL_CAPTURE_STATE_UNKNOWN;
         case 1:
            return MANUAL_CAPTURE_STATE_IDLE;
         case 2:
            return MANUAL_CAPTURE_STATE_CAPTURING;
         default:
            return null;
      }
   }

   public static EnumVerifier getVerifier() {
      return ManualCaptureStateVerifier.INSTANCE;
   }

   @Override
   public final int getNumber() {
      return this.value;
   }
}
