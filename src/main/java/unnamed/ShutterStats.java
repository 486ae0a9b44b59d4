/*
 * Holds three long values as a GeneratedMessageLite message. The class makes one default instance
 * when it loads, and dynamicMethod serves, by integer code, new instances, ProtoBuilders seeded
 * with the default, the default itself, message info and a parser created on first use.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ShutterStats extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public int bitField0;
  public long firstLong;
  public long secondLong;
  public long thirdLong;
  public static final ShutterStats DEFAULT_INSTANCE;
  private static volatile Parser PARSER;

  @Override
  protected final Object dynamicMethod(int i, Object arg) {
    // Subtracting one aligns the code with the cases: i = 5 gives case 4, a new ProtoBuilder,
    // while i = 0 matches nothing and throws.
    switch(i - 1) {
      case 0:
        return (byte)1;
      case 3:
        return new ShutterStats();
      case 4:
        return new ProtoBuilder(DEFAULT_INSTANCE);
      case 5:
        return ShutterStats.DEFAULT_INSTANCE;
      case 2:
        Object[] objects = new Object[]{"", "", "", ""};
        return newMessageInfo(ShutterStats.DEFAULT_INSTANCE, "", objects);
      case 6:
        Parser parser = ShutterStats.PARSER;
        if(parser == null) {
          synchronized(ShutterStats.class) {
            parser = ShutterStats.PARSER;
            if(parser == null) {
              parser = new DefaultInstanceBasedParser(ShutterStats.DEFAULT_INSTANCE);
              ShutterStats.PARSER = parser;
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
    // Assigned before registration so that registerDefaultInstance receives a non-null instance.
    ShutterStats instance = new ShutterStats();
    DEFAULT_INSTANCE = instance;
    registerDefaultInstance(ShutterStats.class, ShutterStats.DEFAULT_INSTANCE);
  }

  private ShutterStats() {
  }
}
