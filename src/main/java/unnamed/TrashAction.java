/*
 * Protobuf-lite enum of four trash actions numbered 0 to 3. valueOf(int) and forNumber map a
 * number back to its constant and return null for anything else. internalGetVerifier exposes the
 * same mapping as a range check.
 */
package unnamed;

import com.google.protobuf.Internal.EnumLite;
import com.google.protobuf.Internal.EnumVerifier;

public enum TrashAction implements EnumLite {
   UNSPECIFIED(0),
   DELETE(1),
   TRASH(2),
   RESTORE(3);

   public final int value;

   @Override
   public final int getNumber() {
      return this.value;
   }

   public static TrashAction valueOf(int value) {
      // For example, 2 maps to TRASH, while 7 or -1 falls to the default and yields null.
      TrashAction action;
      switch(value) {
      case 0:
         action = UNSPECIFIED;
         break;
      case 1:
         action = DELETE;
         break;
      case 2:
         action = TRASH;
         break;
      case 3:
         action = RESTORE;
         break;
      default:
         action = null;
      }

      return action;
   }

   /**
    * Same mapping as valueOf(int); unknown numbers give null.
    */
   public static TrashAction forNumber(int value) {
      return valueOf(value);
   }

   /**
    * Returns the shared verifier, which accepts exactly the numbers valueOf maps.
    */
   public static EnumVerifier internalGetVerifier() {
      return TrashActionVerifier.INSTANCE;
   }

   private TrashAction(int value) {
      this.value = value;
   }
}
