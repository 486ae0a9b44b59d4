/*
 * Lite protobuf message bundling an int event code with nested DeviceState, SessionReport and
 * EventWrapper messages under one presence bitmask. Its message info has six entries and ends with
 * BuildChannel's verifier, whose known range is 0 to 5.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ReportEvent extends GeneratedMessageLite
  implements MessageLiteOrBuilder {
  /**
   * Built before the static block registers it, because field initializers and static blocks run
   * in source order.
   */
  public static final ReportEvent DEFAULT_INSTANCE = new ReportEvent();
  public int presenceBits;
  public int eventCode_;
  public DeviceState context_;
  public SessionReport report_;
  public EventWrapper metadata_;
  static {
    // register the default instance
    registerDefaultInstance(ReportEvent.class, DEFAULT_INSTANCE);
  }
  private ReportEvent() {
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
          "",
          "",
          "",
          "",
          BuildChannel.internalGetVerifier(),
        };
        return newMessageInfo(DEFAULT_INSTANCE, "",
            objects);
      case 3:
        // Returns a new message on each call, distinct from DEFAULT_INSTANCE, so filling it leaves
        // the shared default untouched.
        return new ReportEvent();
      case 4:
        return new ProtoBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        PROTO_LITE: {
          Parser parser = PARSER;
          if (parser == null) {
            synchronized (ReportEvent.class) {
              parser = PARSER;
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
