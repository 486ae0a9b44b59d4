/*
 * Enumerates three delete kinds numbered 0 to 2, converts between constant and number, and
 * supplies the verifier that StorageOperation puts in its message info.
 */
package unnamed;

import com.google.protobuf.Internal.EnumLite;
import com.google.protobuf.Internal.EnumVerifier;

public enum DeleteType implements EnumLite {
  UNKNOWN_DELETE(0),
  SINGLE_DELETE(1),
  BATCH_DELETE(2);
  @Override
  public final int getNumber() {
    return this.number;
  }
  /**
   * Returns null, not an exception, for any number above 2 or below 0.
   */
  public static DeleteType forNumber(final int value) {
    switch (value) {
      case 0:
        return UNKNOWN_DELETE;
      case 1:
        return SINGLE_DELETE;
      case 2:
        return BATCH_DELETE;
      default:
    }
    return null;
  }
  public static EnumVerifier internalGetVerifier() {
    return DeleteTypeVerifier.INSTANCE;
  }
  public final int number;
  private DeleteType(final int value) {
    this.number = value;
  }
}
