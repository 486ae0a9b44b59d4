/*
 * Single shared verifier whose isInRange is true only when RetentionPolicy.forNumber returns a
 * constant, that is for 0, 1 and 2; 3 returns false.
 */
package unnamed;

import com.google.protobuf.Internal.EnumVerifier;

final class RetentionPolicyVerifier implements EnumVerifier {
   public static final EnumVerifier INSTANCE = new RetentionPolicyVerifier();

   private RetentionPolicyVerifier() {
   }

   @Override
   public final boolean isInRange(int number) {
      boolean inRange;
      if (RetentionPolicy.forNumber(number) != null) {
         inRange = true;
      } else {
         inRange = false;
      }

      return inRange;
   }
}
