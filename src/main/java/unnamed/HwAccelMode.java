/*
 * Protobuf enum for the hardware-acceleration field of VideoOptions, with numbers 0 to 2.
 */
package unnamed;

import com.google.protobuf.Internal.EnumLite;
import com.google.protobuf.Internal.EnumVerifier;

public enum HwAccelMode implements EnumLite {
  AUTO(0),
  ALLOW(1),
  DISABLE(2);
  
  public final int value;
  
  @Override
  public final int getNumber() {
    return this.value;
  }
  
  /**
   * Maps a number to its constant, or to null when unknown; e.g. 2 breaks out of the switch to
   * DISABLE, and 7 gives null.
   */
  public static HwAccelMode fromValue(int paramInt) {
    switch (paramInt) {
      default:
        return null;
      case 0:
        return AUTO;
      case 1:
        return ALLOW;
      case 2:
        break;
    } 
    return DISABLE;
  }
  
  public static EnumVerifier internalValueMap() {
    return HwAccelModeValidator.INSTANCE;
  }
  
  HwAccelMode(int paramInt1) {
    this.value = paramInt1;
  }
}
