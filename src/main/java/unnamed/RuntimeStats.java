/*
 * Lite protobuf message of runtime figures made of one int, eleven longs and a build-id string,
 * all behind a presence bitmask. Its message-info array has fifteen entries, which are fourteen
 * placeholders for the fourteen instance fields plus HardwareType's verifier. SessionReport stores
 * one through setRuntimeStats and sets its lowest presence bit, and MomentInfo nests one as
 * stats_.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class RuntimeStats extends GeneratedMessageLite
  implements MessageLiteOrBuilder {
  public static final RuntimeStats DEFAULT_INSTANCE = new RuntimeStats();
  public int presenceBits;
  public int sampleCount_;
  public long cpuTimeMillis_;
  public long heapBytes_;
  public long nativeBytes_;
  public long gcCount_;
  public long threadCount_;
  public long networkBytes_;
  public long diskReadBytes_;
  public long diskWriteBytes_;
  public long idleMillis_;
  public long busyMillis_;
  public long uptimeMillis_;
  /**
   * Initialised so an unset build id reads as a string, not null.
   */
  public String buildId_ = "";
  static {
    // register the default instance
    registerDefaultInstance(RuntimeStats.class, DEFAULT_INSTANCE);
  }
  private RuntimeStats() {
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
        // Fourteen placeholders followed by HardwareType's verifier, the only verifier this
        // message attaches.
        Object[] os = new Object[]{
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            HardwareType.internalGetVerifier()
        };
        return newMessageInfo(DEFAULT_INSTANCE, "",
            os);
      case 3:
        return new RuntimeStats();
      case 4:
        return new ProtoBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      // Nothing is built until the first code-7 request arrives, and later requests reuse that
      // parser.
      case 6:
        PROTO_LITE: {
          Parser parser = PARSER;
          if (parser == null) {
            synchronized (RuntimeStats.class) {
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
