/*
 * Lets the protobuf runtime accept a priority number only when Priority.fromValue maps it; e.g. 0
 * passes and 5 fails.
 */
package unnamed;

import com.google.protobuf.Internal.EnumVerifier;

final class PriorityValidator implements EnumVerifier {
  public static final EnumVerifier INSTANCE = new PriorityValidator();
  
  private PriorityValidator() {}
  
  @Override
  public final boolean isInRange(int paramInt) {
    return (Priority.fromValue(paramInt) != null);
  }
}
