/*
 * Protobuf-lite message carrying a MomentIdProto item, MotionMetrics metadata, an int count and a
 * presence bit field. Its schema table includes TrashAction's verifier, so the runtime checks the
 * enum numbers it parses against TrashAction. Creation, builders and parsing are dispatched
 * through dynamicMethod.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class TrashRequest extends GeneratedMessageLite implements MessageLiteOrBuilder {
   /**
    * Lazily filled by case 6; volatile so that a parser published by one thread is visible to
    * others.
    */
   private static volatile Parser PARSER;
   public static final TrashRequest DEFAULT_INSTANCE = new TrashRequest();
   public int bitField;
   public MomentIdProto item;
   public MotionMetrics metadata;
   public int count;

   private TrashRequest() {}

   // Generated-message dispatch, selected by method ordinal.
   @Override
   protected final Object dynamicMethod(int method, Object arg) {
      Object result;
      // One is subtracted before the switch, so case 0 serves method 1; unsupported numbers throw
      // UnsupportedOperationException.
      switch (method - 1) {
      case 0:
         // The initialized query always gets the byte 1.
         result = Byte.valueOf((byte) 1);
         break;
      case 1:
         result = null;
         break;
      case 2:
         {
            // The last entry is TrashAction's verifier, which accepts exactly 0 to 3.
            Object[] objects = {"", "", "", "", TrashAction.internalGetVerifier()};
            TrashRequest defaultInstance = TrashRequest.DEFAULT_INSTANCE;
            result = newMessageInfo(defaultInstance, "", objects);
            break;
         }
      case 3:
         // Returns a new empty instance for the runtime to fill.
         result = new TrashRequest();
         break;
      case 4:
         // The builder is seeded with the default instance.
         result = new ProtoBuilder(DEFAULT_INSTANCE);
         break;
      case 5:
         result = TrashRequest.DEFAULT_INSTANCE;
         break;
      case 6:
         // Double-checked locking: the parser is read without the lock, then re-read under the
         // class lock before one is created, so concurrent first calls store only one parser.
         result = PARSER;
         if (result == null) {
            synchronized (TrashRequest.class) {
               result = PARSER;
               if (result == null) {
                  DefaultInstanceBasedParser parser = new DefaultInstanceBasedParser(TrashRequest.DEFAULT_INSTANCE);
                  result = parser;
                  PARSER = parser;
               }
            }
         }
         break;
      default:
         throw new UnsupportedOperationException();
      }
      return result;
   }

   static {
      // Registers DEFAULT_INSTANCE with the runtime for TrashRequest.class.
      registerDefaultInstance(TrashRequest.class, DEFAULT_INSTANCE);
   }
}
