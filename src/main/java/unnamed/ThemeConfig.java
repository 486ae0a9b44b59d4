/*
 * Message type holding a Dimensions2 child, a name string (empty by default) and an int bit mask,
 * registered with one shared default at class load. dynamicMethod maps codes 1 to 7 through a
 * switch on the code minus one and throws for anything else.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ThemeConfig extends GeneratedMessageLite
    implements MessageLiteOrBuilder {
  public static final ThemeConfig DEFAULT_INSTANCE = new ThemeConfig();
  public Dimensions2 dimensions;
  public int flags;
  public String name = "";

  private ThemeConfig() {}

  @Override
  protected final Object dynamicMethod(int methodToInvoke, Object arg) {
    switch (methodToInvoke - 1) {
      case 0:
        // Code 1 always answers 1, since this type has no memoized initialization byte.
        return (byte) 1;
      case 1:
        return null;
      case 2:
        Object[] os = {"", "", ""};
        ThemeConfig defaultInstance = DEFAULT_INSTANCE;
        return newMessageInfo(defaultInstance, "", os);
      case 3:
        return new ThemeConfig();
      case 4:
        return new ProtoBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;

      case 6:
        // A parser already published through the volatile field is returned without locking.
        Parser parser = ThemeConfig.parser;
        if (parser == null) {
          synchronized (ThemeConfig.class) {
            parser = ThemeConfig.parser;
            if (parser == null) {
              DefaultInstanceBasedParser newParser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
              parser = newParser;
              ThemeConfig.parser = newParser;
            }
          }
        }
        return parser;

      default:
    }

    throw new UnsupportedOperationException();
  }


  private static volatile Parser parser;
  
  static {
    registerDefaultInstance(ThemeConfig.class, DEFAULT_INSTANCE);
  }
}
