/*
 * Associates four save kinds with wire numbers 0 to 3, converts both ways, and exposes the
 * verifier that StorageOperation attaches beside DeleteType's.
 */
package unnamed;

import com.google.protobuf.Internal.EnumLite;
import com.google.protobuf.Internal.EnumVerifier;

public enum SaveType implements EnumLite {
  UNKNOWN_SAVE(0),
  MANUAL_SAVE(1),
  BATCH_SAVE(2),
  AUTO_SAVE(3);
  @Override
  public final int getNumber() {
    return this.number;
  }
  /**
   * Only 0 to 3 map to constants, so a value such as 4 returns null.
   */
  public static SaveType forNumber(final int value) {
    switch (value) {
      case 0:
        return UNKNOWN_SAVE;
      case 1:
        return MANUAL_SAVE;
      case 2:
        return BATCH_SAVE;
      case 3:
        return AUTO_SAVE;
      default:
    }
    return null;
  }
  public static EnumVerifier internalGetVerifier() {
    return SaveTypeVerifier.INSTANCE;
  }
  public final int number;
  private SaveType(final int value) {
    this.number = value;
  }
}
