/*
 * Shared stateless instance that reports a number in range exactly when MomentTier.forNumber
 * returns a constant, which is 0 to 2.
 */
package unnamed;

import com.google.protobuf.Internal.EnumVerifier;

final class MomentTierVerifier implements EnumVerifier {
  public static final EnumVerifier INSTANCE = new MomentTierVerifier();
  private MomentTierVerifier() {
    super();
  }
  @Override
  public final boolean isInRange(final int value) {
    return MomentTier.forNumber(value) != null;
  }
}
