/*
 * Message type holding a ColorScheme, a ThemeConfig and an int bit mask, with one default instance
 * built and registered when the class loads. dynamicMethod maps operation codes 1 to 7 to results
 * drawn from that default and throws for any other code.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class Border extends GeneratedMessageLite
    implements MessageLiteOrBuilder {
  public static final Border DEFAULT_INSTANCE = new Border();
  public ColorScheme fill;
  public ThemeConfig outline;
  public int flags;

  private Border() {}

  @Override
  protected final Object dynamicMethod(int methodToInvoke, Object arg) {
    switch (methodToInvoke) {
      // Code 1 always answers 1 and code 2 does nothing, as this type keeps no memoized state.
      case 1:
        return (byte) 1;
      case 2:
        return null;
      case 3:
        Object[] os = {"", "", ""};
        Border defaultInstance = DEFAULT_INSTANCE;
        return newMessageInfo(defaultInstance, "", os);
      case 4:
        return new Border();
      case 5:
        return new ProtoBuilder(DEFAULT_INSTANCE);
      case 6:
        return DEFAULT_INSTANCE;

      case 7:
        // Lazy parser creation: only a null read takes the class lock, and the re-read inside it
        // stops two racing threads from each storing a different parser.
        Parser parser = Border.parser;
        if (parser == null) {
          synchronized (Border.class) {
            parser = Border.parser;
            if (parser == null) {
              DefaultInstanceBasedParser newParser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
              parser = newParser;
              Border.parser = newParser;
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
    registerDefaultInstance(Border.class, DEFAULT_INSTANCE);
  }
}
