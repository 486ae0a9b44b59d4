/*
 * Declares a lite protocol-buffer message with no fields and connects it to the protobuf runtime
 * through dynamicMethod. The default instance is registered when the class initializes.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ResetRequest extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final ResetRequest DEFAULT_INSTANCE = new ResetRequest();
   /**
    * Volatile, and filled lazily under the class lock in case 6.
    */
   private static volatile Parser PARSER;

   /**
    * Private, so only code in this class can create instances: the static default and
    * dynamicMethod case 3.
    */
   private ResetRequest() {
   }

   @Override
   protected final Object dynamicMethod(int method, Object arg0) {
      Object dispatch;
      // method - 1 picks the operation: 2 builds the schema, 3 a new instance, 4 a builder, 5 the default instance, 6 the shared parser
      switch(method - 1) {
         case 0:
            dispatch = (byte)1;
            break;
         case 1:
            dispatch = null;
            break;
         case 2:
            // Null field data, because the class has no fields to describe.
            Object[] objects = null;
            dispatch = newMessageInfo(DEFAULT_INSTANCE, "", objects);
            break;
         case 3:
            dispatch = new ResetRequest();
            break;
         case 4:
            dispatch = new ProtoBuilder(DEFAULT_INSTANCE);
            break;
         case 5:
            dispatch = DEFAULT_INSTANCE;
            break;
         case 6:
            Parser p = PARSER;
            if (p == null) {
               // Locking on the class object shuts out other callers arriving at the same time;
               // the null check repeated inside keeps the parser from being replaced.
               synchronized(ResetRequest.class) {
                  p = PARSER;
                  if (p == null) {
                     p = PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                  }
               }
            }

            dispatch = p;
            break;
         default:
            throw new UnsupportedOperationException();
      }

      return dispatch;
   }

   static {
      registerDefaultInstance(ResetRequest.class, DEFAULT_INSTANCE);
   }
}
