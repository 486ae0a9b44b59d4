/*
 * Protobuf-lite message wrapping a repeated items_ field of TrashItem entries. Building, parsing
 * and default-instance lookups go through dynamicMethod, and the default instance is registered
 * with the runtime in the static block.
 */
package unnamed;

import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class TrashItemMetadataList extends GeneratedMessageLite implements MessageLiteOrBuilder {
   private static volatile Parser PARSER;
   public static final TrashItemMetadataList DEFAULT_INSTANCE = new TrashItemMetadataList();
   /**
    * Starts as the runtime's empty protobuf list, so items_ is never null on a new instance.
    */
   public ProtobufList items_ = emptyProtobufList();

   private TrashItemMetadataList() {}

   // Generated-message dispatch, selected by method ordinal.
   @Override
   protected final Object dynamicMethod(int method, Object arg) {
      Object result;
      // The method number is shifted by one before the switch; case 0 handles method 1. Any number
      // other than 1 to 7 throws UnsupportedOperationException.
      switch (method - 1) {
      case 0:
         // Returns the byte 1, so the message always reads as initialized.
         result = Byte.valueOf((byte) 1);
         break;
      case 1:
         result = null;
         break;
      case 2:
         {
            // Names TrashItem as the element type of the repeated items_ field in the schema
            // handed to newMessageInfo.
            Object[] objects = {"", TrashItem.class};
            TrashItemMetadataList defaultInstance = TrashItemMetadataList.DEFAULT_INSTANCE;
            result = newMessageInfo(defaultInstance, "", objects);
            break;
         }
      case 3:
         // Returns a fresh empty message for parsing or building into.
         result = new TrashItemMetadataList();
         break;
      case 4:
         // New builders start from DEFAULT_INSTANCE.
         result = new ProtoBuilder(DEFAULT_INSTANCE);
         break;
      case 5:
         result = TrashItemMetadataList.DEFAULT_INSTANCE;
         break;
      case 6:
         // Double-checked locking on the volatile PARSER: the unlocked read avoids the lock once
         // the parser is set, and the locked re-read ensures that only one parser is ever stored.
         result = PARSER;
         if (result == null) {
            synchronized (TrashItemMetadataList.class) {
               result = PARSER;
               if (result == null) {
                  DefaultInstanceBasedParser parser = new DefaultInstanceBasedParser(TrashItemMetadataList.DEFAULT_INSTANCE);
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
      // Registers the default instance with the runtime under TrashItemMetadataList.class.
      registerDefaultInstance(TrashItemMetadataList.class, DEFAULT_INSTANCE);
   }
}
