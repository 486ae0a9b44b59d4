// The app's copy of protobuf's Any message (type URL and serialized payload), as LinksExampleStoreService decodes criteria with it.
package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ProtoAny extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final ProtoAny DEFAULT_INSTANCE;
  private static volatile Parser PARSER;

  /** Field 1. */
  public String typeUrl = "";
  /** Field 2: the serialized message that typeUrl names. */
  public ByteString value = ByteString.EMPTY;

  private ProtoAny() {
  }

  @Override
  protected final Object dynamicMethod(int i, Object arg) {
    switch (i - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        Object[] objects = new Object[] {"typeUrl", "value"};
        // proto3, two fields: 1 a string (UTF-8 checked), 2 bytes.
        return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\n", objects);
      case 3:
        return new ProtoAny();
      case 4:
        return new ProtoBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (ProtoAny.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    throw new UnsupportedOperationException();
  }

  static {
    ProtoAny instance = new ProtoAny();
    DEFAULT_INSTANCE = instance;
    registerDefaultInstance(ProtoAny.class, DEFAULT_INSTANCE);
  }
}
