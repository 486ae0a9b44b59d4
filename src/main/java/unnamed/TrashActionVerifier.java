/*
 * Single shared verifier that accepts a number exactly when TrashAction.valueOf maps it, which
 * means 0 to 3.
 */
package unnamed;

import com.google.protobuf.Internal.EnumVerifier;

final class TrashActionVerifier implements EnumVerifier {

   public static final EnumVerifier INSTANCE = new TrashActionVerifier();

   /**
    * The private constructor leaves INSTANCE as the only instance.
    */
   private TrashActionVerifier() {}

   @Override
   public final boolean isInRange(int number) {
      return TrashAction.valueOf(number) != null;
   }
}
