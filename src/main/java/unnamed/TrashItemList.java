/*
 * Protobuf-lite message with one repeated field, items_. The schema table built in dynamicMethod
 * references TrashRequest as the element class. Building, parsing and the default instance are all
 * served through dynamicMethod.
 */
package unnamed;

import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class TrashItemList extends GeneratedMessageLite implements MessageLiteOrBuilder {
   private static volatile Parser PARSER;
   public static final TrashItemList DEFAULT_INSTANCE = new TrashItemList();
   /**
    * Every instance starts with the runtime's empty protobuf list rather than null.
    */
   public ProtobufList items_ = emptyProtobufList();

   private TrashItemList() {}

   // Generated-message dispatch, selected by method ordinal.
   @Override
   protected final Object dynamicMethod(int method, Object arg) {
      Object result;
      // The switch argument is the method number minus one, so case 0 answers method 1. Numbers
      // outside 1 to 7 throw UnsupportedOperationException.
      switch (method - 1) {
      case 0:
         // The message always reports itself as initialized.
         result = Byte.valueOf((byte) 1);
         break;
      case 1:
         result = null;
         break;
      case 2:
         {
            // TrashRequest.class tells the runtime which message type the repeated items_ entries
            // hold.
            Object[] objects = {"", TrashRequest.class};
            TrashItemList defaultInstance = TrashItemList.DEFAULT_INSTANCE;
            result = newMessageInfo(defaultInstance, "", objects);
            break;
         }
      case 3:
         result = new TrashItemList();
         break;
      case 4:
         // Builders begin from the registered default instance.
         result = new ProtoBuilder(DEFAULT_INSTANCE);
         break;
      case 5:
         result = TrashItemList.DEFAULT_INSTANCE;
         break;
      case 6:
         // Lazily creates the parser under double-checked locking. The volatile read outside the
         // lock skips locking once the parser exists, and the re-read inside the lock stops two
         // threads from each creating one.
         result = PARSER;
         if (result == null) {
            synchronized (TrashItemList.class) {
               result = PARSER;
               if (result == null) {
                  DefaultInstanceBasedParser parser = new DefaultInstanceBasedParser(TrashItemList.DEFAULT_INSTANCE);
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
      // Registers DEFAULT_INSTANCE with the runtime for TrashItemList.class when the class loads.
      registerDefaultInstance(TrashItemList.class, DEFAULT_INSTANCE);
   }
}
