/*
 * Message type grouping a Surface2, a Section, a HeaderTag, a Margins and a list of tags under an
 * int bit mask, with a memoized byte initialization state. dynamicMethod handles codes 1 to 7,
 * reading or writing that state for 1 and 2 and building the rest from one shared default
 * instance.
 */
package unnamed;

import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class Report extends GeneratedMessageLite
    implements MessageLiteOrBuilder {
  public static final Report DEFAULT_INSTANCE = new Report();
  public Surface2 document;
  public Section summary;
  public HeaderTag notes;
  public Margins appearance;
  /**
   * Every new instance starts with the list from emptyProtobufList() rather than null.
   */
  public ProtobufList tags = emptyProtobufList();
  public int flags;
  /**
   * The initial value 2 is neither 0 nor 1, the only values code 2 writes.
   */
  private byte memoizedIsInitialized = 2;

  private Report() {}

  @Override
  protected final Object dynamicMethod(int methodToInvoke, Object arg) {
    switch (methodToInvoke) {
      case 1:
        return (byte) memoizedIsInitialized;
      case 2:
        memoizedIsInitialized = (byte) (arg != null ? 1 : 0);
        return null;
      case 3:
        Object[] os = {"", "", "", "", "", "", Tag.class};
        Report defaultInstance = DEFAULT_INSTANCE;
        return newMessageInfo(defaultInstance, "", os);
      case 4:
        return new Report();
      case 5:
        return new ProtoBuilder(DEFAULT_INSTANCE);
      case 6:
        return DEFAULT_INSTANCE;

      case 7:
        Parser parser = Report.parser;
        if (parser == null) {
          synchronized (Report.class) {
            parser = Report.parser;
            if (parser == null) {
              DefaultInstanceBasedParser newParser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
              parser = newParser;
              Report.parser = newParser;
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
    registerDefaultInstance(Report.class, DEFAULT_INSTANCE);
  }
}
