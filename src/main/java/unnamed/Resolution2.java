/*
 * Message type with two int fields, width and height, whose default instance is registered at
 * class load and which answers dynamicMethod requests for info, instances, builders and a shared
 * parser.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class Resolution2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final Resolution2 DEFAULT_INSTANCE = new Resolution2();
   private static volatile Parser PARSER;
   public int width;
   public int height;

   static {
      registerDefaultInstance(Resolution2.class, DEFAULT_INSTANCE);
   }

   private Resolution2() {
   }

   @Override
   protected final Object dynamicMethod(int method, Object arg) {
      // Because the switch uses method minus one, code 1 maps to case 0 and code 7 to case 6;
      // codes 0, 8 and beyond throw UnsupportedOperationException.
      switch(method - 1) {
      case 0:
         return (byte)1;
      case 1:
         return null;
      case 2:
         Object info = newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
         return info;
      case 3:
         return new Resolution2();
      case 4:
         ProtoBuilder builder = new ProtoBuilder(DEFAULT_INSTANCE);
         return builder;
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         // Lazy creation under the class lock, with a recheck, keeps a single parser for all
         // callers.
         Parser parser = PARSER;
         if (parser == null) {
            synchronized(Resolution2.class) {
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
