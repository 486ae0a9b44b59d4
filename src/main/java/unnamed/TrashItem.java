/*
 * Protobuf-lite message holding a date, an expiration, a status, motion metrics and a presence bit
 * field. It is built and parsed through dynamicMethod, and its default instance is registered with
 * the runtime when the class loads.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class TrashItem extends GeneratedMessageLite implements MessageLiteOrBuilder {
   /**
    * Created lazily by case 6; volatile so that other threads see the published parser.
    */
   private static volatile Parser PARSER;
   public static final TrashItem DEFAULT_INSTANCE = new TrashItem();
   public long dateMs_;
   public long expirationMs_;
   public int status_;
   public MotionMetrics metrics_;
   public int bitField;

   private TrashItem() {}

   // Generated-message dispatch, selected by method ordinal.
   @Override
   protected final Object dynamicMethod(int method, Object arg) {
      Object result;
      // The incoming number is shifted down by one, so case 0 handles method 1. Any number outside
      // 1 to 7 throws UnsupportedOperationException.
      switch (method - 1) {
      case 0:
         // Always reports the message as initialized.
         result = Byte.valueOf((byte) 1);
         break;
      case 1:
         result = null;
         break;
      case 2:
         {
            Object[] objects = {"", "", "", "", ""};
            TrashItem defaultInstance = TrashItem.DEFAULT_INSTANCE;
            result = newMessageInfo(defaultInstance, "", objects);
            break;
         }
      case 3:
         // Each call yields a new, empty mutable message.
         result = new TrashItem();
         break;
      case 4:
         // The builder starts from the shared default instance.
         result = new ProtoBuilder(DEFAULT_INSTANCE);
         break;
      case 5:
         result = TrashItem.DEFAULT_INSTANCE;
         break;
      case 6:
         // Double-checked lock: the volatile field is read once without locking and read again
         // inside the class lock, so concurrent first calls create only one parser.
         result = PARSER;
         if (result == null) {
            synchronized (TrashItem.class) {
               result = PARSER;
               if (result == null) {
                  DefaultInstanceBasedParser parser = new DefaultInstanceBasedParser(TrashItem.DEFAULT_INSTANCE);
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
      // Registers the default instance with the runtime under TrashItem.class.
      registerDefaultInstance(TrashItem.class, DEFAULT_INSTANCE);
   }
}
