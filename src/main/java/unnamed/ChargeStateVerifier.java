/*
 * Range check for charge-state numbers. A number counts as in range exactly when
 * ChargeState2.forNumber maps it, so 0 to 5 pass and 6 fails.
 */
package unnamed;

import com.google.protobuf.Internal.EnumVerifier;

final class ChargeStateVerifier implements EnumVerifier {
  private ChargeStateVerifier() {
  }

  @Override
  public final boolean isInRange(int i) {
    return ChargeState2.forNumber(i) != null;
  }

  public static final EnumVerifier INSTANCE = new ChargeStateVerifier();
}
