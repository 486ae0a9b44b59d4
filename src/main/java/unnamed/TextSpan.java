/*
 * Message type holding a text string, empty by default, and an int bit mask, with one default
 * instance registered at class load. dynamicMethod switches on the code minus one, so operation
 * codes 1 to 7 land on cases 0 to 6.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class TextSpan extends GeneratedMessageLite
    implements MessageLiteOrBuilder {
  public static final TextSpan DEFAULT_INSTANCE = new TextSpan();
  public int flags;
  public String text = "";

  private TextSpan() {}

  @Override
  protected final Object dynamicMethod(int methodToInvoke, Object arg) {
    switch (methodToInvoke - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        // Code 3 lands here and returns message info built from the shared default.
        Object[] os = {"", ""};
        TextSpan defaultInstance = DEFAULT_INSTANCE;
        return newMessageInfo(defaultInstance, "", os);
      case 3:
        return new TextSpan();
      case 4:
        // Code 5 gives a new builder seeded with the shared default instance.
        return new ProtoBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;

      case 6:
        Parser parser = TextSpan.parser;
        if (parser == null) {
          synchronized (TextSpan.class) {
            parser = TextSpan.parser;
            if (parser == null) {
              DefaultInstanceBasedParser newParser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
              parser = newParser;
              TextSpan.parser = newParser;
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
    registerDefaultInstance(TextSpan.class, DEFAULT_INSTANCE);
  }
}
