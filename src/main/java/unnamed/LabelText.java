/*
 * Message type holding a label string, empty by default, and an int bit mask, registered with one
 * default instance at class load. dynamicMethod handles codes 1 to 7 through a switch on the code
 * minus one.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class LabelText extends GeneratedMessageLite
    implements MessageLiteOrBuilder {
  public static final LabelText DEFAULT_INSTANCE = new LabelText();
  public String label = "";
  public int flags;

  private LabelText() {}

  @Override
  protected final Object dynamicMethod(int methodToInvoke, Object arg) {
    switch (methodToInvoke - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        // Code 3 (case 2) builds message info from the default instance and a two-entry object
        // array.
        Object[] os = {"", ""};
        LabelText defaultInstance = DEFAULT_INSTANCE;
        return newMessageInfo(defaultInstance, "", os);
      case 3:
        return new LabelText();
      case 4:
        return new ProtoBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;

      case 6:
        Parser parser = LabelText.parser;
        if (parser == null) {
          synchronized (LabelText.class) {
            parser = LabelText.parser;
            if (parser == null) {
              DefaultInstanceBasedParser newParser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
              parser = newParser;
              LabelText.parser = newParser;
            }
          }
        }
        return parser;

      // Reached by any code outside 1 to 7, including 0 and negative codes, which then throws.
      default:
    }
    throw new UnsupportedOperationException();
  }

  private static volatile Parser parser;

  static {
    registerDefaultInstance(LabelText.class, DEFAULT_INSTANCE);
  }
}
