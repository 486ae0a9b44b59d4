/*
 * Wraps a single long value in a GeneratedMessageLite message. One default instance is built at
 * class load and registered, and dynamicMethod returns, by integer code, a fresh instance, a
 * ProtoBuilder over the default, the default itself, message info, or a parser created on first
 * use.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class FocusResult extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public int bitField0;
  public long longValue;
  public static final FocusResult DEFAULT_INSTANCE;
  private static volatile Parser PARSER;

  @Override
  protected final Object dynamicMethod(int i, Object arg) {
    switch(i - 1) {
      case 0:
        return (byte)1;
      case 3:
        return new FocusResult();
      case 4:
        return new ProtoBuilder(DEFAULT_INSTANCE);
      case 5:
        return FocusResult.DEFAULT_INSTANCE;
      case 2:
        Object[] objects = new Object[]{"", ""};
        return newMessageInfo(FocusResult.DEFAULT_INSTANCE, "", objects);
      case 6:
        Parser parser = FocusResult.PARSER;
        if(parser == null) {
          synchronized(FocusResult.class) {
            parser = FocusResult.PARSER;
            if(parser == null) {
              parser = new DefaultInstanceBasedParser(FocusResult.DEFAULT_INSTANCE);
              FocusResult.PARSER = parser;
            }
          }
        }

        return parser;
      case 1:
        return null;
    }

    // Code 0 and codes above 7 match no case and end here; code 2 returns null rather than
    // throwing.
    throw new UnsupportedOperationException();
  }

  static {
    FocusResult instance = new FocusResult();
    DEFAULT_INSTANCE = instance;
    registerDefaultInstance(FocusResult.class, FocusResult.DEFAULT_INSTANCE);
  }

  private FocusResult() {
  }
}
