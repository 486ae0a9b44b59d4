/*
 * Lists manual-capture reasons as a lite protobuf enum. Each constant carries a wire number,
 * forNumber maps numbers back to constants, and getVerifier supplies the range check the runtime
 * uses while parsing.
 */
package unnamed;

import com.google.protobuf.Internal.EnumLite;
import com.google.protobuf.Internal.EnumVerifier;

public enum ManualCaptureReason implements EnumLite {
   MANUAL_CAPTURE_REASON_UNKNOWN(0),
   MANUAL_CAPTURE_REASON_INACTIVE(1),
   MANUAL_CAPTURE_REASON_IN_PROGRESS(2),
   MANUAL_CAPTURE_REASON_NORMAL_OPERATION(3),
   MANUAL_CAPTURE_REASON_INSUFFICIENT_RESOURCES(4);

   private final int value;

   private ManualCaptureReason(int value) {
      this.value = value;
   }

   @Override
   public final int getNumber() {
      return this.value;
   }

   /**
    * Returns null for any number outside 0 to 4, for example 5 or -1; the verifier relies on that
    * null.
    */
   public static ManualCaptureReason forNumber(int value) {
      switch(value) {
         case 0:
            return MANUAL_CAPTURE_REASON_UNKNOWN;
         case 1:
            return MANUAL_CAPTURE_REASON_INACTIVE;
         case 2:
            return MANUAL_CAPTURE_REASON_IN_PROGRESS;
         case 3:
            return MANUAL_CAPTURE_REASON_NORMAL_OPERATION;
         case 4:
            return MANUAL_CAPTURE_REASON_INSUFFICIENT_RESOURCES;
         default:
            return null;
      }
   }

   public static EnumVerifier getVerifier() {
      return ManualCaptureReasonVerifier.INSTANCE;
   }
}
