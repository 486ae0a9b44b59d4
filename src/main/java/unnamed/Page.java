/*
 * Message type holding a Fill, an ExploreCategoryTag and an int bit mask, with a memoized byte
 * initialization state and a static setter for the Fill. dynamicMethod reads or sets that state
 * for codes 1 and 2 and serves codes 3 to 7 from one default instance registered at class load.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class Page extends GeneratedMessageLite
    implements MessageLiteOrBuilder {
  public static final Page DEFAULT_INSTANCE = new Page();
  public Fill surface;
  public ExploreCategoryTag border;
  public int flags;
  private byte memoizedIsInitialized = 2;

  private Page() {}

  @Override
  protected final Object dynamicMethod(int methodToInvoke, Object arg) {
    switch (methodToInvoke) {
      case 1:
        return (byte) memoizedIsInitialized;
      case 2:
        memoizedIsInitialized = (byte) (arg != null ? 1 : 0);
        return null;
      case 3:
        Object[] os = {"", "", ""};
        Page defaultInstance = DEFAULT_INSTANCE;
        return newMessageInfo(defaultInstance, "", os);
      case 4:
        return new Page();
      case 5:
        return new ProtoBuilder(DEFAULT_INSTANCE);
      case 6:
        return DEFAULT_INSTANCE;

      case 7:
        Parser parser = Page.parser;
        if (parser == null) {
          synchronized (Page.class) {
            parser = Page.parser;
            if (parser == null) {
              DefaultInstanceBasedParser newParser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
              parser = newParser;
              Page.parser = newParser;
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
    registerDefaultInstance(Page.class, DEFAULT_INSTANCE);
  }

  /**
   * Takes an ExtensionBuilder, not a ProtoBuilder. Its build() result is cast to Fill, so any
   * other type throws ClassCastException, and bit 4 is ORed into flags; for example, 0 becomes 4.
   */
  public static void setSurface(Page page, ExtensionBuilder value) {
    page.surface = (Fill) value.build();
    page.flags |= 4;
  }

}
