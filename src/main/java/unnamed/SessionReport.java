/*
 * Lite protobuf message gathering nested RuntimeStats, FrameStats2, MomentInfo and SessionSummary
 * messages with start and end times, and ReportEnvelope and ReportEvent each hold one. Besides the
 * usual dynamicMethod dispatch, three static helpers build a message from a ProtoBuilder, store it
 * and set that field's presence bit, so the mask and the field change together.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class SessionReport extends GeneratedMessageLite
  implements MessageLiteOrBuilder {
  public static final SessionReport DEFAULT_INSTANCE = new SessionReport();
  public int presenceBits;
  public RuntimeStats runtimeStats_;
  public long startTimeMillis_;
  public long endTimeMillis_;
  public FrameStats2 frameStats_;
  public MomentInfo momentInfo_;
  public SessionSummary deviceInfo_;
  static {
    // register the default instance
    registerDefaultInstance(SessionReport.class, DEFAULT_INSTANCE);
  }
  private SessionReport() {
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
          "",
          "",
        };
        return newMessageInfo(DEFAULT_INSTANCE, "",
            objects);
      case 3:
        return new SessionReport();
      case 4:
        return new ProtoBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        PROTO_LITE: {
          Parser parser = PARSER;
          if (parser == null) {
            synchronized (SessionReport.class) {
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
  /**
   * Sets bit 0 (value 1). build() runs first, so if it throws, neither the field nor the bit
   * changes.
   */
  public static void setRuntimeStats(SessionReport report, ProtoBuilder builder) {
    report.runtimeStats_ = (RuntimeStats) builder.build();
    report.presenceBits |= 1;
  }
  /**
   * The builder must produce a MomentInfo or the cast throws ClassCastException. The bit is ORed
   * in, so a mask of 1 from setRuntimeStats becomes 0x4001.
   */
  public static void setMomentInfo(SessionReport report, ProtoBuilder builder) {
    report.momentInfo_ = (MomentInfo) builder.build();
    report.presenceBits |= 0x4000;
  }
  /**
   * Sets bit 15, 0x8000, so after all three setters the mask holds 0xC001.
   */
  public static void setDeviceInfo(SessionReport report, ProtoBuilder builder) {
    report.deviceInfo_ = (SessionSummary) builder.build();
    report.presenceBits |= 0x8000;
  }
}
