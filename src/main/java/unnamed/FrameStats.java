/*
 * Message type with two int indices, two float bounds and a long duration, registered with its
 * shared default instance at class load. dynamicMethod hands out message info, new instances,
 * builders, the default instance and a parser according to a numeric code.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class FrameStats extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final FrameStats DEFAULT_INSTANCE = new FrameStats();
   private static volatile Parser PARSER;
   public int startIndex;
   public int endIndex;
   public float minValue;
   public float maxValue;
   public long durationNanos;

   static {
      registerDefaultInstance(FrameStats.class, DEFAULT_INSTANCE);
   }

   private FrameStats() {
   }

   @Override
   protected final Object dynamicMethod(int method, Object arg) {
      // method minus one selects the case, so codes 1 to 7 are handled and, e.g., code 6 returns
      // DEFAULT_INSTANCE; other codes throw.
      switch(method - 1) {
      case 0:
         return (byte)1;
      case 1:
         return null;
      case 2:
         Object info = newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ""});
         return info;
      case 3:
         return new FrameStats();
      case 4:
         ProtoBuilder builder = new ProtoBuilder(DEFAULT_INSTANCE);
         return builder;
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         // The volatile read plus a recheck under the lock means the parser is built once and then
         // shared by all threads.
         Parser parser = PARSER;
         if (parser == null) {
            synchronized(FrameStats.class) {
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
