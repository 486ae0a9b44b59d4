/*
 * Singleton that reports whether SaveType.forNumber maps a number, giving true for 0 to 3 and
 * false for 4.
 */
package unnamed;

import com.google.protobuf.Internal.EnumVerifier;

final class SaveTypeVerifier implements EnumVerifier {
  public static final EnumVerifier INSTANCE = new SaveTypeVerifier();
  private SaveTypeVerifier() {
    super();
  }
  @Override
  public final boolean isInRange(final int value) {
    return SaveType.forNumber(value) != null;
  }
}
