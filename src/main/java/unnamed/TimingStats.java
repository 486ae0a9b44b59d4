/*
 * Message type with an int of flags, a float ratio and five long fields, whose shared default
 * instance is registered at class load. dynamicMethod returns, per request code, the byte 1, null,
 * the message info, a new instance, a builder, the default instance or the lazily created parser.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class TimingStats extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final TimingStats DEFAULT_INSTANCE = new TimingStats();
   private static volatile Parser PARSER;
   public int flags;
   public long startNanos;
   public long endNanos;
   public float ratio;
   public long totalNanos;
   public long minNanos;
   public long maxNanos;

   static {
      registerDefaultInstance(TimingStats.class, DEFAULT_INSTANCE);
   }

   private TimingStats() {
   }

   @Override
   protected final Object dynamicMethod(int method, Object arg) {
      // Request codes are offset by one, so code 1 reaches case 0 and code 7 case 6; e.g. code 4
      // returns a fresh TimingStats.
      switch(method - 1) {
      case 0:
         return (byte)1;
      case 1:
         return null;
      case 2:
         Object info = newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", ""});
         return info;
      case 3:
         return new TimingStats();
      case 4:
         ProtoBuilder builder = new ProtoBuilder(DEFAULT_INSTANCE);
         return builder;
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         // Rechecked inside the lock so racing first calls publish only one parser.
         Parser parser = PARSER;
         if (parser == null) {
            synchronized(TimingStats.class) {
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
