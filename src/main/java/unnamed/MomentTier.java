/*
 * Maps three tier constants to wire numbers 0 to 2 and back, and provides the verifier that
 * MomentInfo places in its message info.
 */
package unnamed;

import com.google.protobuf.Internal.EnumLite;
import com.google.protobuf.Internal.EnumVerifier;

public enum MomentTier implements EnumLite {
  UNKNOWN(0),
  MOMENT_TIER_ALL(1),
  MOMENT_TIER_BEST(2);
  @Override
  public final int getNumber() {
    return this.number;
  }
  /**
   * A number such as 3 returns null, which MomentTierVerifier turns into false.
   */
  public static MomentTier forNumber(final int value) {
    switch (value) {
      case 0:
        return UNKNOWN;
      case 1:
        return MOMENT_TIER_ALL;
      case 2:
        return MOMENT_TIER_BEST;
      default:
    }
    return null;
  }
  public static EnumVerifier internalGetVerifier() {
    return MomentTierVerifier.INSTANCE;
  }
  public final int number;
  private MomentTier(final int value) {
    this.number = value;
  }
}
