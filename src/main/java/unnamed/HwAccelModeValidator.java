/*
 * Lets the protobuf runtime accept a HwAccelMode number only when fromValue maps it; e.g. 1 passes
 * and 3 fails.
 */
package unnamed;

import com.google.protobuf.Internal.EnumVerifier;

final class HwAccelModeValidator implements EnumVerifier {
  public static final EnumVerifier INSTANCE = new HwAccelModeValidator();
  
  private HwAccelModeValidator() {}
  
  @Override
  public final boolean isInRange(int paramInt) {
    return (HwAccelMode.fromValue(paramInt) != null);
  }
}
