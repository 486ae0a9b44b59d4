/*
 * Message type with an int count and a list of Envelope2 messages, whose message info references
 * Envelope2.class. addItem appends an item built from a ProtoBuilder, first swapping in a
 * modifiable copy of the list when needed; dynamicMethod answers request codes for info,
 * instances, builders and the parser.
 */
package unnamed;

import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ItemList5 extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final ItemList5 DEFAULT_INSTANCE = new ItemList5();
   private static volatile Parser PARSER;
   public int count;
   public ProtobufList items = emptyProtobufList();

   static {
      registerDefaultInstance(ItemList5.class, DEFAULT_INSTANCE);
   }

   private ItemList5() {
   }

   @Override
   protected final Object dynamicMethod(int method, Object arg) {
      switch(method - 1) {
      case 0:
         return (byte)1;
      case 1:
         return null;
      case 2:
         Object info = newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", Envelope2.class});
         return info;
      case 3:
         return new ItemList5();
      case 4:
         ProtoBuilder builder = new ProtoBuilder(DEFAULT_INSTANCE);
         return builder;
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         Parser parser = PARSER;
         if (parser == null) {
            synchronized(ItemList5.class) {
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

   /**
    * Mutates message in place; whatever builder.g() returns must be an Envelope2, or the cast
    * throws ClassCastException before anything is added.
    */
   public static void addItem(ItemList5 message, ProtoBuilder builder) {
      // an unmodifiable list is first copied with room to grow
      if (!message.items.isModifiable()) {
         ProtobufList items = message.items;
         int size = items.size();
         // New capacity is 10 for an empty list and double the size otherwise, e.g. 3 items give
         // room for 6; the copy replaces message.items, so later adds find it modifiable and skip
         // the copy.
         message.items = items.mutableCopyWithCapacity(size == 0 ? 10 : size << 1);
      }
      message.items.add((Envelope2)(GeneratedMessageLite)builder.g());
   }
}
