/*
 * Message type with three int fields, width, height and depth, whose shared default instance is
 * registered at class load. dynamicMethod returns, by request code, the constant byte 1, null,
 * message info built from the default instance, a new instance, a builder wrapping the default,
 * the default itself, or the parser.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class Dimensions3 extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final Dimensions3 DEFAULT_INSTANCE = new Dimensions3();
   private static volatile Parser PARSER;
   public int width;
   public int height;
   public int depth;

   static {
      registerDefaultInstance(Dimensions3.class, DEFAULT_INSTANCE);
   }

   private Dimensions3() {
   }

   @Override
   protected final Object dynamicMethod(int method, Object arg) {
      // The switch subtracts one from method, so code 1 returns the byte 1 and code 7 the parser;
      // codes outside 1 to 7 throw.
      switch(method - 1) {
      case 0:
         return (byte)1;
      case 1:
         return null;
      case 2:
         Object info = newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
         return info;
      case 3:
         return new Dimensions3();
      case 4:
         ProtoBuilder builder = new ProtoBuilder(DEFAULT_INSTANCE);
         return builder;
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         Parser parser = PARSER;
         if (parser == null) {
            synchronized(Dimensions3.class) {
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
