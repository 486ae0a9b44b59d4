/*
 * Carries a boolean, two float values and an int as a GeneratedMessageLite message. A default
 * instance is created and registered at class load, and dynamicMethod dispatches integer codes to
 * make instances, builders, message info or the parser, which is built once and shared.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class StabilizationInfo extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public int bitField0;
  /**
   * The constructor sets no fields, so flag starts false and the numbers start at zero.
   */
  public boolean flag;
  public float firstFloat;
  public float secondFloat;
  public int intValue;
  public static final StabilizationInfo DEFAULT_INSTANCE;
  private static volatile Parser PARSER;

  @Override
  protected final Object dynamicMethod(int i, Object arg) {
    switch(i - 1) {
      case 0:
        return (byte)1;
      case 3:
        return new StabilizationInfo();
      case 4:
        return new ProtoBuilder(DEFAULT_INSTANCE);
      case 5:
        return StabilizationInfo.DEFAULT_INSTANCE;
      case 2:
        Object[] objects = new Object[]{"", "", "", "", ""};
        return newMessageInfo(StabilizationInfo.DEFAULT_INSTANCE, "", objects);
      case 6:
        Parser parser = StabilizationInfo.PARSER;
        // The first read avoids locking on every call; the second read inside synchronized catches
        // a parser stored by another thread in between.
        if(parser == null) {
          synchronized(StabilizationInfo.class) {
            parser = StabilizationInfo.PARSER;
            if(parser == null) {
              parser = new DefaultInstanceBasedParser(StabilizationInfo.DEFAULT_INSTANCE);
              StabilizationInfo.PARSER = parser;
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
    StabilizationInfo instance = new StabilizationInfo();
    DEFAULT_INSTANCE = instance;
    registerDefaultInstance(StabilizationInfo.class, StabilizationInfo.DEFAULT_INSTANCE);
  }

  private StabilizationInfo() {
  }
}
