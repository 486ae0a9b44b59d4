/*
 * Holds two long values as a GeneratedMessageLite message with one shared default instance made
 * during class loading. dynamicMethod dispatches on an integer code to create instances, builders,
 * message info or the parser, which is created once and then reused.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ExposureInfo extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public int bitField0;
  public long firstLong;
  public long secondLong;
  public static final ExposureInfo DEFAULT_INSTANCE;
  private static volatile Parser PARSER;

  @Override
  protected final Object dynamicMethod(int i, Object arg) {
    switch(i - 1) {
      case 0:
        return (byte)1;
      case 3:
        return new ExposureInfo();
      case 4:
        return new ProtoBuilder(DEFAULT_INSTANCE);
      case 5:
        return ExposureInfo.DEFAULT_INSTANCE;
      case 2:
        Object[] objects = new Object[]{"", "", ""};
        return newMessageInfo(ExposureInfo.DEFAULT_INSTANCE, "", objects);
      case 6:
        Parser parser = ExposureInfo.PARSER;
        if(parser == null) {
          synchronized(ExposureInfo.class) {
            parser = ExposureInfo.PARSER;
            if(parser == null) {
              parser = new DefaultInstanceBasedParser(ExposureInfo.DEFAULT_INSTANCE);
              ExposureInfo.PARSER = parser;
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
    // The default instance is assigned before it is registered, and it must exist before
    // dynamicMethod runs, since codes 3, 5, 6 and 7 all read DEFAULT_INSTANCE.
    ExposureInfo instance = new ExposureInfo();
    DEFAULT_INSTANCE = instance;
    registerDefaultInstance(ExposureInfo.class, ExposureInfo.DEFAULT_INSTANCE);
  }

  private ExposureInfo() {
  }
}
