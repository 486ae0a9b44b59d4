/*
 * Carries one string as a GeneratedMessageLite message. The static block makes and registers a
 * default instance, and dynamicMethod uses it for builders, message info and the parser, which is
 * created on first request under a class lock.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class LabelInfo extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public int bitField0;
  public String text;
  public static final LabelInfo DEFAULT_INSTANCE;
  private static volatile Parser PARSER;

  @Override
  protected final Object dynamicMethod(int i, Object arg) {
    switch(i - 1) {
      case 0:
        return (byte)1;
      case 3:
        return new LabelInfo();
      case 4:
        return new ProtoBuilder(DEFAULT_INSTANCE);
      case 5:
        return LabelInfo.DEFAULT_INSTANCE;
      case 2:
        Object[] objects = new Object[]{"", ""};
        // The message info is built from DEFAULT_INSTANCE, so this case relies on the static block
        // having already assigned it.
        return newMessageInfo(LabelInfo.DEFAULT_INSTANCE, "", objects);
      case 6:
        Parser parser = LabelInfo.PARSER;
        if(parser == null) {
          synchronized(LabelInfo.class) {
            parser = LabelInfo.PARSER;
            if(parser == null) {
              parser = new DefaultInstanceBasedParser(LabelInfo.DEFAULT_INSTANCE);
              LabelInfo.PARSER = parser;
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
    LabelInfo instance = new LabelInfo();
    DEFAULT_INSTANCE = instance;
    registerDefaultInstance(LabelInfo.class, LabelInfo.DEFAULT_INSTANCE);
  }

  private LabelInfo() {
    // text is set to an empty string so new instances, the default one included, never start with
    // a null value.
    this.text = "";
  }
}
