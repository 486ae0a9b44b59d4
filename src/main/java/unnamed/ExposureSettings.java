/*
 * Message type carrying numeric and boolean settings, a nested FrameStats message and two lists,
 * samples and labels. The default instance is registered at class load, and dynamicMethod supplies
 * message info, new instances, builders and a shared parser by request code.
 */
package unnamed;

import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ExposureSettings extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final ExposureSettings DEFAULT_INSTANCE = new ExposureSettings();
   private static volatile Parser PARSER;
   public int bitDepth;
   public int frameCount;
   /**
    * Left null by the constructor, so readers must handle a nested message that was never
    * assigned.
    */
   public FrameStats frameStats;
   public float minScore;
   public float threshold;
   public int height;
   public long timestampNanos;
   public float maxScore;
   public float scaleY;
   public float gain;
   public boolean enabled;
   public float offsetX;
   public float scaleX;
   public int captureSessionId;
   public float offsetY;
   public float exposure;
   public boolean locked;
   public ProtobufList samples = emptyProtobufList();
   public ProtobufList labels = emptyProtobufList();

   static {
      registerDefaultInstance(ExposureSettings.class, DEFAULT_INSTANCE);
   }

   private ExposureSettings() {
   }

   @Override
   protected final Object dynamicMethod(int method, Object arg) {
      // Subtracting one maps request codes 1 to 7 onto cases 0 to 6; e.g. code 4 creates a new
      // ExposureSettings.
      switch(method - 1) {
      case 0:
         return (byte)1;
      case 1:
         return null;
      case 2:
         // The info array carries FrameStats.class and QualityScore.class among its entries, so
         // building the info references both message classes.
         Object info = newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", FrameStats.class, "", "", "", QualityScore.class, "", "", "", "", "", "", "", "", "", "", "", ""});
         return info;
      case 3:
         return new ExposureSettings();
      case 4:
         ProtoBuilder builder = new ProtoBuilder(DEFAULT_INSTANCE);
         return builder;
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         // Lazily creates the shared parser under the class lock, rechecking PARSER so racing
         // first calls create only one.
         Parser parser = PARSER;
         if (parser == null) {
            synchronized(ExposureSettings.class) {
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
