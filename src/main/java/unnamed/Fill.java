// Extendable message Page holds as its surface (no fields of its own; extensions are set on it).
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class Fill extends ExtendableMessage implements MessageLiteOrBuilder {
   public static final Fill DEFAULT_INSTANCE = new Fill();
   private static volatile Parser PARSER;
   /**
    * Holds 2 until case 1 writes it, then 1 if that call's arg was non-null, else 0. Case 0
    * returns whatever is stored, so the first read of a new instance gives 2.
    */
   private byte state;

   static {
      // The field initializer runs before this static block, so DEFAULT_INSTANCE is already built
      // when it is registered.
      registerDefaultInstance(Fill.class, DEFAULT_INSTANCE);
   }

   private Fill() {
      // Every instance, the default one included, starts at 2, a value that case 1 never writes.
      this.state = 2;
   }

   @Override
   protected final Object dynamicMethod(int method, Object arg) {
      int initialized = 0;
      Object result = null;
      // Code 1 maps to case 0 and code 2 to case 1. For example, code 2 with a null arg stores 0.
      switch(method - 1) {
      case 0:
         result = this.state;
         break;
      case 1:
         if (arg != null) {
            initialized = 1;
         }

         byte newState = (byte)initialized;
         this.state = newState;
         break;
      case 2:
         // The object array is empty because this message declares no fields of its own.
         Object[] objects = new Object[0];
         Object info = newMessageInfo(DEFAULT_INSTANCE, "", objects);
         result = info;
         break;
      case 3:
         result = new Fill();
         break;
      case 4:
         result = new ExtensionBuilder(DEFAULT_INSTANCE);
         break;
      case 5:
         result = DEFAULT_INSTANCE;
         break;
      case 6:
         result = PARSER;
         if (result == null) {
            synchronized(Fill.class) {
               // Checked again while holding the lock, so concurrent first requests share one
               // parser.
               result = PARSER;
               if (result == null) {
                  result = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                  PARSER = (Parser)result;
               }
            }
         }
         break;
      default:
         throw new UnsupportedOperationException();
      }

      return result;
   }
}
