/*
 * Lite protobuf message whose only content is a repeated list of ReportEnvelope messages, with no
 * presence bitmask. Its message info passes ReportEnvelope.class as the element type of that list,
 * and dynamicMethod otherwise dispatches like the other messages here.
 */
package unnamed;

import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class SessionList extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final SessionList DEFAULT_INSTANCE = new SessionList();
  /**
   * Starts from emptyProtobufList() rather than null, so a default message reads as holding zero
   * sessions.
   */
  public ProtobufList sessions_ = emptyProtobufList();
  static {
    // register the default instance
    registerDefaultInstance(SessionList.class, DEFAULT_INSTANCE);
  }
  private SessionList() {
    super();
  }
  @Override
  protected final Object dynamicMethod(final int method, final Object arg0) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        final Object[] objects = {
          "",
          ReportEnvelope.class,
        };
        return newMessageInfo(DEFAULT_INSTANCE, "",
            objects);
      case 3:
        return new SessionList();
      case 4:
        return new ProtoBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        PROTO_LITE: {
          Parser parser = PARSER;
          if (parser == null) {
            synchronized (SessionList.class) {
              parser = PARSER;
              // Second check under the lock: a thread that waited while another built the parser
              // reuses that parser instead of building its own.
              if (parser == null) {
                parser = PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
              }
            }
          }
          return parser;
        }
      default:
    }
    throw new UnsupportedOperationException();
  }
  private static volatile Parser PARSER;
}
