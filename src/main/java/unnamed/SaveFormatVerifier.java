/*
 * Accepts an int exactly when SaveFormat.forNumber maps it to a constant, so 0 to 3 pass and 4
 * fails.
 */
package unnamed;

import com.google.protobuf.Internal.EnumVerifier;

final class SaveFormatVerifier implements EnumVerifier {
  public static final EnumVerifier INSTANCE;

  private SaveFormatVerifier() {
  }

  @Override
  public final boolean isInRange(int i) {
    return SaveFormat.forNumber(i) != null;
  }

  static {
    INSTANCE = new SaveFormatVerifier();
  }
}
