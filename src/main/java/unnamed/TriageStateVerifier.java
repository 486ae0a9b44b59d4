/*
 * Range check for TriageLevel numbers: true when forNumber finds a constant, so 1 passes and 3
 * fails.
 */
package unnamed;

import com.google.protobuf.Internal.EnumVerifier;

final class TriageStateVerifier implements EnumVerifier {
   public static final EnumVerifier INSTANCE = new TriageStateVerifier();

   private TriageStateVerifier() {
   }

   @Override
   public final boolean isInRange(int number) {
      return TriageLevel.forNumber(number) != null;
   }
}
