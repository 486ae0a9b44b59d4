/*
 * Protobuf lite enum of save and delete statuses numbered 0 to 5 in declaration order; getNumber
 * returns the public value field, forNumber reverses the mapping, and getVerifier returns
 * SaveStatusVerifier2.
 */
package unnamed;

import com.google.protobuf.Internal.EnumLite;
import com.google.protobuf.Internal.EnumVerifier;

public enum SaveStatus2 implements EnumLite {
   UNKNOWN(0),
   MANUALLY_SAVED(1),
   BULK_SAVED(2),
   AUTO_SAVED(3),
   MANUALLY_DELETED(4),
   BULK_DELETED(5);

   public final int value;

   @Override
   public final int getNumber() {
      return this.value;
   }

   /**
    * Unknown numbers, e.g. 6, yield null, which SaveStatusVerifier2 turns into false; a new
    * constant needs its own case here to be accepted.
    */
   public static SaveStatus2 forNumber(int number) {
      SaveStatus2 status;
      switch(number) {
      case 0:
         status = UNKNOWN;
         break;
      case 1:
         status = MANUALLY_SAVED;
         break;
      case 2:
         status = BULK_SAVED;
         break;
      case 3:
         status = AUTO_SAVED;
         break;
      case 4:
         status = MANUALLY_DELETED;
         break;
      case 5:
         status = BULK_DELETED;
         break;
      default:
         status = null;
      }

      return status;
   }

   public static EnumVerifier getVerifier() {
      return SaveStatusVerifier2.INSTANCE;
   }

   private SaveStatus2(int value) {
      this.value = value;
   }
}
