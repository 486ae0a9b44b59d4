/*
 * Message type holding two int lists, first and second, with one shared default instance
 * registered when the class loads; dynamicMethod answers numbered requests for message info, new
 * instances, builders, the default instance and a lazily created parser.
 */
package unnamed;

import com.google.protobuf.Internal.IntList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ColorPair extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final ColorPair DEFAULT_INSTANCE = new ColorPair();
   private static volatile Parser PARSER;
   public IntList first = emptyIntList();
   public IntList second = emptyIntList();

   static {
      registerDefaultInstance(ColorPair.class, DEFAULT_INSTANCE);
   }

   private ColorPair() {
   }

   @Override
   protected final Object dynamicMethod(int method, Object arg) {
      // Codes are shifted down by one: codes 1 to 7 reach cases 0 to 6, e.g. code 7 yields the
      // parser, and any other code throws UnsupportedOperationException.
      switch(method - 1) {
      case 0:
         return (byte)1;
      case 1:
         return null;
      case 2:
         Object info = newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
         return info;
      case 3:
         return new ColorPair();
      case 4:
         ProtoBuilder builder = new ProtoBuilder(DEFAULT_INSTANCE);
         return builder;
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         // Double-checked locking on the volatile PARSER creates at most one parser even when
         // first requests race.
         Parser parser = PARSER;
         if (parser == null) {
            synchronized(ColorPair.class) {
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
