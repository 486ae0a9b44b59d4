/*
 * Protobuf lite enum with three policies numbered 0, 1 and 2; forNumber maps those numbers back to
 * constants and returns null for others, and getVerifier returns RetentionPolicyVerifier, which
 * accepts the same three numbers.
 */
package unnamed;

import com.google.protobuf.Internal.EnumLite;
import com.google.protobuf.Internal.EnumVerifier;

public enum RetentionPolicy implements EnumLite {
   NONE(0),
   ALL(1),
   BEST(2);

   private final int value;

   @Override
   public final int getNumber() {
      return this.value;
   }

   public static RetentionPolicy forNumber(int number) {
      RetentionPolicy policy;
      switch(number) {
      case 0:
         policy = NONE;
         break;
      case 1:
         policy = ALL;
         break;
      case 2:
         policy = BEST;
         break;
      default:
         policy = null;
      }

      return policy;
   }

   public static EnumVerifier getVerifier() {
      return RetentionPolicyVerifier.INSTANCE;
   }

   private RetentionPolicy(int value) {
      this.value = value;
   }
}
