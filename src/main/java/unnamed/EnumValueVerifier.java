/*
 * Answers whether an int is a known Multipairing number: true exactly when Multipairing.forNumber
 * returns non-null for it.
 */
package unnamed;

import com.google.protobuf.Internal.EnumVerifier;

final class EnumValueVerifier implements EnumVerifier {
  public static final EnumVerifier INSTANCE;

  private EnumValueVerifier() {
  }

  @Override
  public final boolean isInRange(int i) {
    return Multipairing.forNumber(i) != null;
  }

  static {
    INSTANCE = new EnumValueVerifier();
  }
}
