/*
 * Message type holding a list of tags, a long timestamp and an int bit mask, with code 3 passing
 * Border.class in its message info array. dynamicMethod serves codes 1 to 7 from a default
 * instance that, unlike the other message types here, is assigned in the static block.
 */
package unnamed;

import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class Surface2 extends GeneratedMessageLite
    implements MessageLiteOrBuilder {
  public static final Surface2 DEFAULT_INSTANCE;
  public ProtobufList tags = emptyProtobufList();
  public long timestamp;
  public int flags;

  private Surface2() {}

  @Override
  protected final Object dynamicMethod(int methodToInvoke, Object arg) {
    switch (methodToInvoke) {
      case 1:
        return (byte) 1;
      case 2:
        return null;
      case 3:
        Object[] os = {"", "", "", Border.class};
        Surface2 defaultInstance = DEFAULT_INSTANCE;
        return newMessageInfo(defaultInstance, "", os);
      case 4:
        return new Surface2();
      case 5:
        return new ProtoBuilder(DEFAULT_INSTANCE);
      case 6:
        return DEFAULT_INSTANCE;

      case 7:
        Parser parser = Surface2.parser;
        if (parser == null) {
          synchronized (Surface2.class) {
            parser = Surface2.parser;
            if (parser == null) {
              DefaultInstanceBasedParser newParser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
              parser = newParser;
              Surface2.parser = newParser;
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
    new DisplayQualityConverter();
    // DEFAULT_INSTANCE is a blank final, so it must be assigned here before
    // registerDefaultInstance passes it on. Swapping these two lines would not compile.
    DEFAULT_INSTANCE = new Surface2();
    registerDefaultInstance(Surface2.class, DEFAULT_INSTANCE);
  }
}
