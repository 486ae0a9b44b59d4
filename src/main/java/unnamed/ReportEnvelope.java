/*
 * Lite protobuf message wrapping a nested SessionReport, an int channel code and a string label,
 * tracked by a presence bitmask, and SessionList keeps a repeated list of these. Instead of a
 * verifier, its message info carries the object returned by AnalyticsEvent.getCodeMap().
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ReportEnvelope extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final ReportEnvelope DEFAULT_INSTANCE = new ReportEnvelope();
  public int presenceBits;
  public SessionReport report;
  public int channelCode;
  /**
   * Initialised so an unset label is never null.
   */
  public String label = "";
  static {
    // register the default instance
    registerDefaultInstance(ReportEnvelope.class, DEFAULT_INSTANCE);
  }
  private ReportEnvelope() {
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
          AnalyticsEvent.getCodeMap(),
          "",
        };
        return newMessageInfo(DEFAULT_INSTANCE, "",
            objects);
      case 3:
        return new ReportEnvelope();
      case 4:
        return new ProtoBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      // Code 7, shifted to case 6, returns the parser and creates it under the class lock on first
      // use.
      case 6:
        PROTO_LITE: {
          Parser parser = PARSER;
          if (parser == null) {
            synchronized (ReportEnvelope.class) {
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
