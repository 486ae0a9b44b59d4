/*
 * Message type holding one EmptyMessage3 child and an int bit mask, with a single default instance
 * created and registered at class load. dynamicMethod maps codes 1 to 7 to fixed answers, fresh
 * instances, a builder, that default or a lazily shared parser.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class Layout2 extends GeneratedMessageLite
    implements MessageLiteOrBuilder {
  public static final Layout2 DEFAULT_INSTANCE = new Layout2();
  public int flags;
  public EmptyMessage3 dimensions;

  private Layout2() {}

  @Override
  protected final Object dynamicMethod(int methodToInvoke, Object arg) {
    switch (methodToInvoke) {
      case 1:
        return (byte) 1;
      case 2:
        return null;
      case 3:
        Object[] os = {"", ""};
        Layout2 defaultInstance = DEFAULT_INSTANCE;
        return newMessageInfo(defaultInstance, "", os);
      case 4:
        // Code 4 returns a fresh instance, separate from the shared default that codes 5 and 6
        // use.
        return new Layout2();
      case 5:
        return new ProtoBuilder(DEFAULT_INSTANCE);
      case 6:
        return DEFAULT_INSTANCE;

      case 7:
        Parser parser = Layout2.parser;
        if (parser == null) {
          synchronized (Layout2.class) {
            parser = Layout2.parser;
            if (parser == null) {
              DefaultInstanceBasedParser newParser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
              parser = newParser;
              Layout2.parser = newParser;
            }
          }
        }
        // Every call after the first returns the same stored parser.
        return parser;

      default:
    }
    throw new UnsupportedOperationException();
  }

  private static volatile Parser parser;

  static {
    registerDefaultInstance(Layout2.class, DEFAULT_INSTANCE);
  }
}
