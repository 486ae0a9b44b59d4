/*
 * Message type with count and kind ints and a string name, whose shared default instance is
 * registered at class load. dynamicMethod answers request codes; the message info it builds
 * includes the verifier returned by CurationFlag.internalGetVerifier() alongside the plain
 * entries.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class Label extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final Label DEFAULT_INSTANCE = new Label();
   private static volatile Parser PARSER;
   public int count;
   public int kind;
   /**
    * Initialized so a newly constructed Label has a non-null name.
    */
   public String name = "";

   static {
      registerDefaultInstance(Label.class, DEFAULT_INSTANCE);
   }

   private Label() {
   }

   @Override
   protected final Object dynamicMethod(int method, Object arg) {
      // Code minus one picks the case: 1 gives byte 1, 2 gives null, 7 gives the parser, and other
      // codes throw.
      switch(method - 1) {
      case 0:
         return (byte)1;
      case 1:
         return null;
      case 2:
         Object info = newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", CurationFlag.internalGetVerifier()});
         return info;
      case 3:
         return new Label();
      case 4:
         ProtoBuilder builder = new ProtoBuilder(DEFAULT_INSTANCE);
         return builder;
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         Parser parser = PARSER;
         if (parser == null) {
            synchronized(Label.class) {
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
