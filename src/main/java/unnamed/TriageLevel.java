/*
 * Triage levels as a lite protobuf enum with wire numbers 0 to 2. forNumber gives null for any
 * other number, and getVerifier returns TriageStateVerifier, which turns that null into an
 * out-of-range answer.
 */
package unnamed;

import com.google.protobuf.Internal.EnumLite;
import com.google.protobuf.Internal.EnumVerifier;

public enum TriageLevel implements EnumLite {
   TRIAGE_NONE(0),
   TRIAGE_SAVED(1),
   TRIAGE_DELETED(2);

   private final int value;

   private TriageLevel(int value) {
      this.value = value;
   }

   public static TriageLevel forNumber(int value) {
      switch(value) {
         case 0:
            return TRIAGE_NONE;
         case 1:
            return TRIAGE_SAVED;
         case 2:
            return TRIAGE_DELETED;
         default:
            return null;
      }
   }

   public static EnumVerifier getVerifier() {
      return TriageStateVerifier.INSTANCE;
   }

   @Override
   public final int getNumber() {
      return this.value;
   }
}
