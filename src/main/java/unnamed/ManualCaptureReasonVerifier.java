/*
 * Answers whether a number names a ManualCaptureReason by passing it to forNumber and testing for
 * null, so 4 passes and 5 fails.
 */
package unnamed;

import com.google.protobuf.Internal.EnumVerifier;

final class ManualCaptureReasonVerifier implements EnumVerifier {
   public static final EnumVerifier INSTANCE = new ManualCaptureReasonVerifier();

   private ManualCaptureReasonVerifier() {
   }

   @Override
   public final boolean isInRange(int number) {
      return ManualCaptureReason.forNumber(number) != null;
   }
}
