/*
 * Singleton whose isInRange is true only for the numbers DurationReason2.forNumber maps, 0 through
 * 4.
 */
package unnamed;

import com.google.protobuf.Internal.EnumVerifier;

final class DurationReasonVerifier2 implements EnumVerifier {
  public static final EnumVerifier INSTANCE = new DurationReasonVerifier2();
  private DurationReasonVerifier2() {
    super();
  }
  @Override
  public final boolean isInRange(final int value) {
    return DurationReason2.forNumber(value) != null;
  }
}
