/*
 * Message type holding one TextStyle and an int bit mask, with a static setter that builds the
 * style from a builder. dynamicMethod serves operation codes 1 to 7 from one shared default
 * instance registered at class load.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class Decoration extends GeneratedMessageLite
    implements MessageLiteOrBuilder {
  public static final Decoration DEFAULT_INSTANCE = new Decoration();
  public TextStyle style;
  public int flags;

  private Decoration() {}

  /**
   * Calls build() on the builder and casts the result, so a builder for another type fails with
   * ClassCastException. Bit 2 is then ORed into flags, leaving the other bits alone; for example,
   * flags 1 becomes 3.
   */
  public static void setStyle(Decoration decoration, ProtoBuilder value) {
    decoration.style = (TextStyle) value.build();
    decoration.flags |= 2;
  }

  @Override
  protected final Object dynamicMethod(int methodToInvoke, Object arg) {
    switch (methodToInvoke) {
      case 1:
        return (byte) 1;
      case 2:
        return null;
      case 3:
        Object[] os = {"", ""};
        Decoration defaultInstance = DEFAULT_INSTANCE;
        return newMessageInfo(defaultInstance, "", os);
      case 4:
        return new Decoration();
      case 5:
        return new ProtoBuilder(DEFAULT_INSTANCE);
      case 6:
        return DEFAULT_INSTANCE;

      case 7:
        Parser parser = Decoration.parser;
        if (parser == null) {
          synchronized (Decoration.class) {
            parser = Decoration.parser;
            if (parser == null) {
              DefaultInstanceBasedParser newParser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
              parser = newParser;
              Decoration.parser = newParser;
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
    registerDefaultInstance(Decoration.class, DEFAULT_INSTANCE);
  }


}
