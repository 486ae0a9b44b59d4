/*
 * Defines capture reasons as protobuf lite enum constants numbered 0 through 5 in declaration
 * order, with lookups both ways: getNumber reads the stored number and forNumber maps a number
 * back to its constant. getVerifier hands out the shared CaptureReasonVerifier, which accepts
 * exactly the numbers forNumber recognizes.
 */
package unnamed;

import com.google.protobuf.Internal.EnumLite;
import com.google.protobuf.Internal.EnumVerifier;

public enum CaptureReason implements EnumLite {
   REASON_UNKNOWN(0),
   REASON_MANUAL_CAPTURE(1),
   REASON_PEAK_QUALITY(2),
   REASON_MOMENT_RATE(3),
   REASON_TOO_MUCH_CAPTURE(4),
   REASON_FIRST_MOMENT(5);

   private final int value;

   @Override
   public final int getNumber() {
      return this.value;
   }

   /**
    * Returns null rather than throwing for a number it does not know, e.g. 6 or -1, so callers
    * must check the result.
    */
   public static CaptureReason forNumber(int number) {
      CaptureReason reason;
      switch(number) {
      case 0:
         reason = REASON_UNKNOWN;
         break;
      case 1:
         reason = REASON_MANUAL_CAPTURE;
         break;
      case 2:
         reason = REASON_PEAK_QUALITY;
         break;
      case 3:
         reason = REASON_MOMENT_RATE;
         break;
      case 4:
         reason = REASON_TOO_MUCH_CAPTURE;
         break;
      case 5:
         reason = REASON_FIRST_MOMENT;
         break;
      default:
         reason = null;
      }

      return reason;
   }

   public static EnumVerifier getVerifier() {
      return CaptureReasonVerifier.INSTANCE;
   }

   private CaptureReason(int value) {
      this.value = value;
   }
}
