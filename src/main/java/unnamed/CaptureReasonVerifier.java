/*
 * Single shared range check for CaptureReason numbers: isInRange is true only when
 * CaptureReason.forNumber finds a constant, so 0 through 5 pass and 6 fails.
 */
package unnamed;

import com.google.protobuf.Internal.EnumVerifier;

final class CaptureReasonVerifier implements EnumVerifier {
   public static final EnumVerifier INSTANCE = new CaptureReasonVerifier();

   private CaptureReasonVerifier() {
   }

   @Override
   public final boolean isInRange(int number) {
      boolean inRange;
      if (CaptureReason.forNumber(number) != null) {
         inRange = true;
      } else {
         inRange = false;
      }

      return inRange;
   }
}
