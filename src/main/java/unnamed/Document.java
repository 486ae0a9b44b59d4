/*
 * Message type composing a Layout2, a Decoration and a Page (field margins) under an int bit mask,
 * with static setters that build each child from a builder and OR in that child's own bit. Unlike
 * the plain types, it memoizes a byte initialization state that codes 1 and 2 read and write.
 * dynamicMethod handles codes 1 to 7 from one shared default instance.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class Document extends GeneratedMessageLite
    implements MessageLiteOrBuilder {
  public static final Document DEFAULT_INSTANCE = new Document();
  public Layout2 layout;
  public Decoration decoration;
  public int flags;
  /**
   * Starts at 2, a value distinct from the 0 and 1 that code 2 stores. For example, code 2 with a
   * null arg makes later code 1 calls return 0.
   */
  private byte memoizedIsInitialized = 2;

  private Document() {}

  @Override
  protected final Object dynamicMethod(int methodToInvoke, Object arg) {
    switch (methodToInvoke) {
      case 1:
        return (byte) memoizedIsInitialized;
      case 2:
        memoizedIsInitialized = (byte) (arg != null ? 1 : 0);
        return null;
      case 3:
        Object[] os = {"", "", "", ""};
        Document defaultInstance = DEFAULT_INSTANCE;
        return newMessageInfo(defaultInstance, "", os);
      case 4:
        return new Document();
      case 5:
        return new ProtoBuilder(DEFAULT_INSTANCE);
      case 6:
        return DEFAULT_INSTANCE;

      case 7:
        Parser parser = Document.parser;
        if (parser == null) {
          synchronized (Document.class) {
            parser = Document.parser;
            if (parser == null) {
              DefaultInstanceBasedParser newParser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
              parser = newParser;
              Document.parser = newParser;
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
    registerDefaultInstance(Document.class, DEFAULT_INSTANCE);
  }

  public static void setLayout(Document document, ProtoBuilder value) {
    document.layout = (Layout2) value.build();
    document.flags |= 2;
  }

  public static void setDecoration(Document document, ProtoBuilder value) {
    document.decoration = (Decoration) value.build();
    document.flags |= 4;
  }

  public static void setMargins(Document document, ProtoBuilder value) {
    document.margins = (Page) value.build();
    // 16384 is bit 14, so after setLayout (2) and setDecoration (4) this leaves flags at 16390.
    document.flags |= 16384;
  }

  public Page margins;

}
