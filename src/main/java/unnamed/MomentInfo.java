/*
 * Lite protobuf message combining an int tier, floats, millisecond longs and nested RuntimeStats
 * and MomentConfig messages under a presence bitmask. Its message info includes MomentTier's
 * verifier. SessionReport.setMomentInfo stores a built instance and sets bit 0x4000.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class MomentInfo extends GeneratedMessageLite
  implements MessageLiteOrBuilder {
  public static final MomentInfo DEFAULT_INSTANCE = new MomentInfo();
  public int presenceBits;
  public int tier_;
  public float confidence_;
  public long startMillis_;
  public long endMillis_;
  public float scale_;
  public long durationMillis_;
  public RuntimeStats stats_;
  public MomentConfig extra_;
  static {
    // register the default instance
    registerDefaultInstance(MomentInfo.class, DEFAULT_INSTANCE);
  }
  private MomentInfo() {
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
        // Ten entries for nine instance fields, where the extra entry is the MomentTier verifier,
        // placed third.
        final Object[] objects = {
          "",
          "",
          MomentTier.internalGetVerifier(),
          "",
          "",
          "",
          "",
          "",
          "",
          ""
        };
        return newMessageInfo(DEFAULT_INSTANCE, "",
            objects);
      case 3:
        return new MomentInfo();
      case 4:
        return new ProtoBuilder(DEFAULT_INSTANCE);
      // Returns the single instance registered in the static block, the same object on every call.
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        PROTO_LITE: {
          Parser parser = PARSER;
          if (parser == null) {
            synchronized (MomentInfo.class) {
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
  /**
   * Starts null and is filled at most once by the locked path in dynamicMethod, and volatile makes
   * that write visible to other threads.
   */
  private static volatile Parser PARSER;
}
