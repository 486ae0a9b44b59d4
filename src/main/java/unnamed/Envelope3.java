package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class Envelope3 extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final Envelope3 DEFAULT_INSTANCE = new Envelope3();
   private static volatile Parser PARSER;
   public int kind;
   public Object payload;
   public int payloadCase = 0;

   static {
      registerDefaultInstance(Envelope3.class, DEFAULT_INSTANCE);
   }

   private Envelope3() {
   }

   @Override
   protected final Object dynamicMethod(int method, Object arg) {
      switch(method - 1) {
      case 0:
         return (byte)1;
      case 1:
         return null;
      case 2:
         Object info = newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0001\u0000\u0001\n\u0002\u0000\u0000\u0000\u0001\u0004\n<\u0000", new Object[]{"payload", "payloadCase", "kind", Dimensions3.class});
         return info;
      case 3:
         return new Envelope3();
      case 4:
         ProtoBuilder builder = new ProtoBuilder(DEFAULT_INSTANCE);
         return builder;
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         Parser parser = PARSER;
         if (parser == null) {
            synchronized(Envelope3.class) {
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

   public static void setPayload(Envelope3 message, ProtoBuilder builder) {
      GeneratedMessageLite built = (GeneratedMessageLite)builder.g();
      message.payload = built;
      // payload case 10 marks the message built above as set
      message.payloadCase = 10;
   }
}
