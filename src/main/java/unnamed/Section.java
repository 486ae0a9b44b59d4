/*
 * Message type holding a Header and a Footer under an int bit mask, plus a memoized byte
 * initialization state. dynamicMethod returns that byte for code 1, overwrites it for code 2, and
 * serves codes 3 to 7 from one default instance registered at class load.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class Section extends GeneratedMessageLite
    implements MessageLiteOrBuilder {
  public static final Section DEFAULT_INSTANCE = new Section();
  public int flags;
  public Header header;
  public Footer footer;
  private byte memoizedIsInitialized = 2;

  private Section() {}

  @Override
  protected final Object dynamicMethod(int methodToInvoke, Object arg) {
    switch (methodToInvoke) {
      case 1:
        return (byte) memoizedIsInitialized;
      case 2:
        // The argument only matters as null versus non-null: any non-null object stores 1, and
        // null stores 0.
        memoizedIsInitialized = (byte) (arg != null ? 1 : 0);
        return null;
      case 3:
        Object[] os = {"", "", ""};
        Section defaultInstance = DEFAULT_INSTANCE;
        return newMessageInfo(defaultInstance, "", os);
      case 4:
        return new Section();
      case 5:
        return new ProtoBuilder(DEFAULT_INSTANCE);
      case 6:
        return DEFAULT_INSTANCE;

      case 7:
        Parser parser = Section.parser;
        if (parser == null) {
          synchronized (Section.class) {
            parser = Section.parser;
            if (parser == null) {
              DefaultInstanceBasedParser newParser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
              parser = newParser;
              Section.parser = newParser;
            }
          }
        }
        return parser;

      default:
    }

    // Thrown for any code outside 1 to 7.
    throw new UnsupportedOperationException();
  }

  private static volatile Parser parser;

  static {
    registerDefaultInstance(Section.class, DEFAULT_INSTANCE);
  }
}
