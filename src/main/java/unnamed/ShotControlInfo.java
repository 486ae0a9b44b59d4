// The camera's shot control record of a moment description (Recording.timing): why the moment was taken
// (CaptureReason), the manual capture settings (Event, presence bit 2) and the stabilization stats (presence bit 0x20).
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ShotControlInfo extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final ShotControlInfo DEFAULT_INSTANCE = new ShotControlInfo();
   private static volatile Parser PARSER;
   public int presenceBits;
   public int reason;
   public Event settings;
   public Sample2 stats;

   static {
      // Registers the default instance when the class loads, before a parser or builder can ask
      // for it.
      registerDefaultInstance(ShotControlInfo.class, DEFAULT_INSTANCE);
   }

   private ShotControlInfo() {
   }

   @Override
   protected final Object dynamicMethod(int method, Object arg) {
      // method is 1-based, and method - 1 picks the operation: 0 the initialized flag, 1 setting
      // that flag, 2 message info, 3 a new instance, 4 a builder, 5 the default instance, 6 the
      // parser.
      switch(method - 1) {
      case 0:
         // The flag is fixed at 1 (initialized), so case 1 has nothing to store and returns null.
         return (byte)1;
      case 1:
         return null;
      case 2:
         // Along with the field entries, CaptureReason's verifier lets parsing check reason
         // numbers against that enum's values.
         Object info = newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", CaptureReason.getVerifier(), "", ""});
         return info;
      case 3:
         return new ShotControlInfo();
      case 4:
         ProtoBuilder builder = new ProtoBuilder(DEFAULT_INSTANCE);
         return builder;
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         // Double-checked locking: the volatile PARSER is read once into a local, and only a
         // thread that still finds it null inside the class lock creates one, so every caller gets
         // the same parser.
         Parser parser = PARSER;
         if (parser == null) {
            synchronized(ShotControlInfo.class) {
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
