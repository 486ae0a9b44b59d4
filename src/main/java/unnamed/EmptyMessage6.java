/*
 * Message type with no fields of its own; besides the default instance registered at class load,
 * it only answers dynamicMethod requests, passing an empty object array when building its message
 * info.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class EmptyMessage6 extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final EmptyMessage6 DEFAULT_INSTANCE = new EmptyMessage6();
   private static volatile Parser PARSER;

   static {
      registerDefaultInstance(EmptyMessage6.class, DEFAULT_INSTANCE);
   }

   private EmptyMessage6() {
   }

   @Override
   protected final Object dynamicMethod(int method, Object arg) {
      // Request codes 1 to 7 map to cases 0 to 6 after the subtraction; anything else, including
      // 0, throws UnsupportedOperationException.
      switch(method - 1) {
      case 0:
         return (byte)1;
      case 1:
         return null;
      case 2:
         Object info = newMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
         return info;
      case 3:
         return new EmptyMessage6();
      case 4:
         ProtoBuilder builder = new ProtoBuilder(DEFAULT_INSTANCE);
         return builder;
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         // PARSER is checked without the lock first and again inside it, so only one thread builds
         // the parser and later calls reuse it.
         Parser parser = PARSER;
         if (parser == null) {
            synchronized(EmptyMessage6.class) {
               parser = PARSER;
               if (parser == null) {
                  DefaultInstanceBasedParser created = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                  parser = created;
                  PARSER = created;
               }
            }
         }

         return parser;
      default:
         throw new UnsupportedOperationException();
      }
   }
}
