/*
 * Describes a lite protocol-buffer message that carries a duration and four boolean switches, and
 * hooks it into the protobuf runtime through dynamicMethod. The default instance is built and
 * registered while the class initializes, before any dispatch call can run.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class CaptureOptions extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final CaptureOptions DEFAULT_INSTANCE = new CaptureOptions();
   /**
    * Set at most once, under the class lock in case 6; volatile keeps the first read, made without
    * the lock, from seeing a half-built parser.
    */
   private static volatile Parser PARSER;
   public int flags;
   public long durationMs;
   public boolean recordAudio;
   public boolean recordVideo;
   public boolean recordLocation;
   public boolean recordSensors;

   private CaptureOptions() {
   }

   @Override
   protected final Object dynamicMethod(int method, Object arg0) {
      Object dispatch;
      // method - 1 picks the operation: 2 builds the schema, 3 a new instance, 4 a builder, 5 the default instance, 6 the shared parser
      switch(method - 1) {
         case 0:
            dispatch = (byte)1;
            break;
         case 1:
            dispatch = null;
            break;
         // The schema refers to DEFAULT_INSTANCE, which already exists because the static field
         // initializer runs before any dispatch call.
         case 2:
            Object[] objects = new Object[]{"", "", "", "", "", ""};
            dispatch = newMessageInfo(DEFAULT_INSTANCE, "", objects);
            break;
         case 3:
            dispatch = new CaptureOptions();
            break;
         case 4:
            dispatch = new ProtoBuilder(DEFAULT_INSTANCE);
            break;
         case 5:
            dispatch = DEFAULT_INSTANCE;
            break;
         case 6:
            Parser p = PARSER;
            if (p == null) {
               synchronized(CaptureOptions.class) {
                  p = PARSER;
                  if (p == null) {
                     p = PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                  }
               }
            }

            dispatch = p;
            break;
         default:
            throw new UnsupportedOperationException();
      }

      return dispatch;
   }

   static {
      // Runs after DEFAULT_INSTANCE is assigned, since static initializers execute in source
      // order; with the order reversed, null would be registered.
      registerDefaultInstance(CaptureOptions.class, DEFAULT_INSTANCE);
   }
}
