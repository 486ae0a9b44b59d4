/*
 * Message type pairing a Timestamps value with a title string, empty by default, and an int bit
 * mask, with a single shared default instance registered at class load. dynamicMethod answers
 * operation codes 1 to 7 and throws UnsupportedOperationException otherwise.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ColorScheme extends GeneratedMessageLite
    implements MessageLiteOrBuilder {
  public static final ColorScheme DEFAULT_INSTANCE = new ColorScheme();
  public Timestamps colors;
  public int flags;
  public String title = "";

  private ColorScheme() {}

  @Override
  protected final Object dynamicMethod(int methodToInvoke, Object arg) {
    // The switch is on the code minus one, so code 1 lands on case 0 and code 7 on case 6. Codes 0
    // or 8 fall to default and throw.
    switch (methodToInvoke - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        Object[] os = {"", "", ""};
        ColorScheme defaultInstance = DEFAULT_INSTANCE;
        return newMessageInfo(defaultInstance, "", os);
      case 3:
        return new ColorScheme();
      case 4:
        return new ProtoBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;

      case 6:
        Parser parser = ColorScheme.parser;
        if (parser == null) {
          synchronized (ColorScheme.class) {
            parser = ColorScheme.parser;
            if (parser == null) {
              DefaultInstanceBasedParser newParser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
              parser = newParser;
              ColorScheme.parser = newParser;
            }
          }
        }
        return parser;

      default:
    }

    throw new UnsupportedOperationException();
  }


  /**
   * Volatile, so a parser stored under the lock is seen fully built by threads that read it
   * without locking.
   */
  private static volatile Parser parser;
  
  static {
    registerDefaultInstance(ColorScheme.class, DEFAULT_INSTANCE);
  }
}
