/*
 * Message type with an int mode, a map field named options and a string name, sharing one default
 * instance registered at class load. dynamicMethod answers request codes, and the message info it
 * builds passes TagDescriptors.DESCRIPTOR, the map-entry default with string keys and string
 * values.
 */
package unnamed;

import com.google.protobuf.MapFieldLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class Tag2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final Tag2 DEFAULT_INSTANCE = new Tag2();
   private static volatile Parser PARSER;
   public int mode;
   public MapFieldLite options = MapFieldLite.emptyMapField();
   public String name = "";

   static {
      registerDefaultInstance(Tag2.class, DEFAULT_INSTANCE);
   }

   private Tag2() {
   }

   @Override
   protected final Object dynamicMethod(int method, Object arg) {
      // Codes 1 to 7 become cases 0 to 6 after subtracting one; code 3 builds the info, code 5 a
      // ProtoBuilder, and other codes throw.
      switch(method - 1) {
      case 0:
         return (byte)1;
      case 1:
         return null;
      case 2:
         Object info = newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", TagDescriptors.DESCRIPTOR});
         return info;
      case 3:
         return new Tag2();
      case 4:
         ProtoBuilder builder = new ProtoBuilder(DEFAULT_INSTANCE);
         return builder;
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         Parser parser = PARSER;
         if (parser == null) {
            synchronized(Tag2.class) {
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
