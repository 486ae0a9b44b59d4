/*
 * Shared range check for SaveStatus2 numbers that returns true exactly when SaveStatus2.forNumber
 * finds a constant, so 0 to 5 pass.
 */
package unnamed;

import com.google.protobuf.Internal.EnumVerifier;

final class SaveStatusVerifier2 implements EnumVerifier {
   public static final EnumVerifier INSTANCE = new SaveStatusVerifier2();

   private SaveStatusVerifier2() {
   }

   @Override
   public final boolean isInRange(int number) {
      boolean inRange;
      if (SaveStatus2.forNumber(number) != null) {
         inRange = true;
      } else {
         inRange = false;
      }

      return inRange;
   }
}
