/*
 * Protobuf enum for ClipConfig's priority, with numbers 0 to 2.
 */
package unnamed;

import com.google.protobuf.Internal.EnumLite;
import com.google.protobuf.Internal.EnumVerifier;

public enum Priority implements EnumLite {
  NORMAL(0),
  HIGH(1),
  IMMEDIATE(2);
  
  public final int value;
  
  @Override
  public final int getNumber() {
    return this.value;
  }
  
  /**
   * Returns null for unknown numbers, e.g. 3; 2 breaks out of the switch to IMMEDIATE.
   */
  public static Priority fromValue(int paramInt) {
    switch (paramInt) {
      default:
        return null;
      case 0:
        return NORMAL;
      case 1:
        return HIGH;
      case 2:
        break;
    } 
    return IMMEDIATE;
  }
  
  public static EnumVerifier internalValueMap() {
    return PriorityValidator.INSTANCE;
  }
  
  Priority(int paramInt1) {
    this.value = paramInt1;
  }
}
