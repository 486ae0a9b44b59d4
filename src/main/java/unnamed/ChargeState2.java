/*
 * Maps six charge states to fixed numbers in both directions: getNumber returns the number stored
 * by the constructor, and forNumber turns a number back into its constant. internalGetVerifier
 * hands out ChargeStateVerifier, whose range check is built on forNumber.
 */
package unnamed;

import com.google.protobuf.Internal.EnumLite;
import com.google.protobuf.Internal.EnumVerifier;

public enum ChargeState2 implements EnumLite {
  CHARGE_STATE_UNKNOWN(0),
  CHARGE_STATE_DISCHARGING(1),
  CHARGE_STATE_CHARGING(2),
  CHARGE_STATE_FULL_EXTERNAL_POWER(3),
  CHARGE_STATE_EXTERNAL_POWER(4),
  CHARGE_STATE_FULL_NO_EXTERNAL_POWER(5);

  private final int value;

  @Override
  public final int getNumber() {
    return value;
  }

  /**
   * Numbers without a case, such as 6 or -1, reach default and give null instead of throwing.
   * Callers must check for null.
   */
  public static ChargeState2 forNumber(int i) {
    switch (i) {
      case 0:
        return CHARGE_STATE_UNKNOWN;
      case 1:
        return CHARGE_STATE_DISCHARGING;
      case 2:
        return CHARGE_STATE_CHARGING;
      case 3:
        return CHARGE_STATE_FULL_EXTERNAL_POWER;
      case 4:
        return CHARGE_STATE_EXTERNAL_POWER;
      case 5:
        return CHARGE_STATE_FULL_NO_EXTERNAL_POWER;
      default:
        return null;
    }
  }

  public static EnumVerifier internalGetVerifier() {
    return ChargeStateVerifier.INSTANCE;
  }

  ChargeState2(int i) {
    this.value = i;
  }
}
