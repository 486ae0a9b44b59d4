/*
 * Holds six long values as a GeneratedMessageLite message. The static block creates and registers
 * one default instance, and dynamicMethod turns an integer code into an action: new instance,
 * builder, default instance, message info, or a parser created lazily and kept in PARSER.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class StorageStats extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public int bitField0;
  public long firstLong;
  public long secondLong;
  public long thirdLong;
  public long fourthLong;
  public long fifthLong;
  public long sixthLong;
  public static final StorageStats DEFAULT_INSTANCE;
  private static volatile Parser PARSER;

  @Override
  protected final Object dynamicMethod(int i, Object arg) {
    switch(i - 1) {
      case 0:
        return (byte)1;
      case 3:
        return new StorageStats();
      case 4:
        return new ProtoBuilder(DEFAULT_INSTANCE);
      case 5:
        // Code 6 hands back the shared default instance itself, not a new one, so callers get the
        // same object every time.
        return StorageStats.DEFAULT_INSTANCE;
      case 2:
        Object[] objects = new Object[]{"", "", "", "", "", "", ""};
        return newMessageInfo(StorageStats.DEFAULT_INSTANCE, "", objects);
      case 6:
        Parser parser = StorageStats.PARSER;
        // Double-checked locking: only the first caller pays for the lock and creation, later
        // callers return the stored parser straight away.
        if(parser == null) {
          synchronized(StorageStats.class) {
            parser = StorageStats.PARSER;
            if(parser == null) {
              parser = new DefaultInstanceBasedParser(StorageStats.DEFAULT_INSTANCE);
              StorageStats.PARSER = parser;
            }
          }
        }

        return parser;
      case 1:
        return null;
    }

    throw new UnsupportedOperationException();
  }

  static {
    StorageStats instance = new StorageStats();
    DEFAULT_INSTANCE = instance;
    registerDefaultInstance(StorageStats.class, StorageStats.DEFAULT_INSTANCE);
  }

  private StorageStats() {
  }
}
