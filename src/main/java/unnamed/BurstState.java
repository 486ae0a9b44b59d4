/*
 * Holds one int value and one float value as a message built on GeneratedMessageLite, with one
 * shared default instance created when the class loads. Every other operation is reached through
 * dynamicMethod by an integer code, and the parser is built lazily the first time it is asked for,
 * then reused.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class BurstState extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public int bitField0;
  public int intValue;
  public float floatValue;
  public static final BurstState DEFAULT_INSTANCE;
  private static volatile Parser PARSER;

  @Override
  protected final Object dynamicMethod(int i, Object arg) {
    // The code is shifted down by one before matching, so i = 7 reaches case 6 (the parser) and i
    // = 1 reaches case 0 (the byte 1); any code outside 1 to 7 throws below.
    switch(i - 1) {
      case 0:
        return (byte)1;
      case 3:
        return new BurstState();
      case 4:
        return new ProtoBuilder(DEFAULT_INSTANCE);
      case 5:
        return BurstState.DEFAULT_INSTANCE;
      case 2:
        Object[] objects = new Object[]{"", "", ""};
        return newMessageInfo(BurstState.DEFAULT_INSTANCE, "", objects);
      case 6:
        Parser parser = BurstState.PARSER;
        if(parser == null) {
          synchronized(BurstState.class) {
            parser = BurstState.PARSER;
            if(parser == null) {
              parser = new DefaultInstanceBasedParser(BurstState.DEFAULT_INSTANCE);
              BurstState.PARSER = parser;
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
    BurstState instance = new BurstState();
    DEFAULT_INSTANCE = instance;
    registerDefaultInstance(BurstState.class, BurstState.DEFAULT_INSTANCE);
  }

  private BurstState() {
  }
}
