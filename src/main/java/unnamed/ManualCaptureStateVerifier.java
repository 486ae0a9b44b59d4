/*
 * Reports a number as in range exactly when ManualCaptureState.forNumber finds a constant for it,
 * so 2 passes and 3 fails.
 */
package unnamed;

import com.google.protobuf.Internal.EnumVerifier;

final class ManualCaptureStateVerifier implements EnumVerifier {
   public static final EnumVerifier INSTANCE = new ManualCaptureStateVerifier();

   private ManualCaptureStateVerifier() {
   }

   @Override
   public final boolean isInRange(int number) {
      return ManualCaptureState.forNumber(number) != null;
   }
}
