/*
 * Extendable message with no fields of its own whose byte state records a flag written through
 * dynamicMethod. Unlike the plain messages, each handled code stores its answer in result and
 * returns once, case 1 writes state and returns null, and builders are ExtensionBuilder instances.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class Flag2 extends ExtendableMessage implements MessageLiteOrBuilder {
   public static final Flag2 DEFAULT_INSTANCE = new Flag2();
   private static volatile Parser PARSER;
   /**
    * Starts at 2 in the constructor, then holds 1 or 0 once case 1 has run: 1 when a non-null
    * argument arrived, 0 for null.
    */
   private byte state;

   static {
      registerDefaultInstance(Flag2.class, DEFAULT_INSTANCE);
   }

   private Flag2() {
      this.state = 2;
   }

   @Override
   protected final Object dynamicMethod(int method, Object arg) {
      int initialized = 0;
      Object result = null;
      // Code 1 (case 0) reads state and code 2 (case 1) writes it; codes outside 1 to 7 throw.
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
         Object[] objects = new Object[0];
         Object info = newMessageInfo(DEFAULT_INSTANCE, "", objects);
         result = info;
         break;
      case 3:
         result = new Flag2();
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
            synchronized(Flag2.class) {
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
