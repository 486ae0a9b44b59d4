/*
 * Lists five duration-reason constants numbered 0 to 4 and converts between constant and number in
 * both directions. DurationRecord places this type's verifier in its message info.
 */
package unnamed;

import com.google.protobuf.Internal.EnumLite;
import com.google.protobuf.Internal.EnumVerifier;

public enum DurationReason2 implements EnumLite {
  DURATION_REASON_UNKNOWN(0),
  DURATION_REASON_LIMIT(1),
  DURATION_REASON_TRUNCATED(2),
  DURATION_REASON_DROPPED_FRAME(3),
  DURATION_REASON_USER(4);
  @Override
  public final int getNumber() {
    return this.number;
  }
  /**
   * The number 5 or any negative value falls to the empty default and yields null.
   */
  public static DurationReason2 forNumber(final int value) {
    switch (value) {
      case 0:
        return DURATION_REASON_UNKNOWN;
      case 1:
        return DURATION_REASON_LIMIT;
      case 2:
        return DURATION_REASON_TRUNCATED;
      case 3:
        return DURATION_REASON_DROPPED_FRAME;
      case 4:
        return DURATION_REASON_USER;
      default:
    }
    return null;
  }
  public static EnumVerifier internalGetVerifier() {
    return DurationReasonVerifier2.INSTANCE;
  }
  /**
   * Fixed at construction and returned by getNumber, and the hand-written switch in forNumber must
   * stay in step with these values.
   */
  public final int number;
  private DurationReason2(final int value) {
    this.number = value;
  }
}
