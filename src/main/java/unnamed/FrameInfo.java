/*
 * Holds one long value as a GeneratedMessageLite message. dynamicMethod picks an action from an
 * integer code, and the static block creates and registers the default instance that those actions
 * start from.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class FrameInfo extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public int bitField0;
  public long longValue;
  public static final FrameInfo DEFAULT_INSTANCE;
  private static volatile Parser PARSER;

  @Override
  protected final Object dynamicMethod(int i, Object arg) {
    switch(i - 1) {
      case 0:
        return (byte)1;
      case 3:
        // Code 4 returns a new, empty instance; because the constructor is private, only this
        // class can create instances.
        return new FrameInfo();
      case 4:
        return new ProtoBuilder(DEFAULT_INSTANCE);
      case 5:
        return FrameInfo.DEFAULT_INSTANCE;
      case 2:
        Object[] objects = new Object[]{"", ""};
        return newMessageInfo(FrameInfo.DEFAULT_INSTANCE, "", objects);
      case 6:
        Parser parser = FrameInfo.PARSER;
        // Checking again inside the lock means that if two threads both see null, only the first
        // one to enter creates the parser.
        if(parser == null) {
          synchronized(FrameInfo.class) {
            parser = FrameInfo.PARSER;
            if(parser == null) {
              parser = new DefaultInstanceBasedParser(FrameInfo.DEFAULT_INSTANCE);
              FrameInfo.PARSER = parser;
            }
          }
        }

        return parser;
      case 1:
        return null;
    }

    throw new UnsupportedOperationException();
  }

  static {
    FrameInfo instance = new FrameInfo();
    DEFAULT_INSTANCE = instance;
    registerDefaultInstance(FrameInfo.class, FrameInfo.DEFAULT_INSTANCE);
  }

  private FrameInfo() {
  }
}
