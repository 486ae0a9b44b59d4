/*
 * Maps wire numbers 0 to 3 to save formats and back, and exposes a shared verifier that accepts
 * exactly those numbers.
 */
package unnamed;

import com.google.protobuf.Internal.EnumLite;
import com.google.protobuf.Internal.EnumVerifier;

public enum SaveFormat implements EnumLite {
  SAVE_FORMAT_UNKNOWN(0),
  SAVE_FORMAT_ANIMATED_GIF(1),
  SAVE_FORMAT_MOTION_PHOTO(2),
  SAVE_FORMAT_VIDEO(3);

  public final int number;

  @Override 
  public final int getNumber() { return this.number; }

  public static SaveFormat forNumber(int value) {
    switch (value) {
      case 0: return SAVE_FORMAT_UNKNOWN;
      case 1: return SAVE_FORMAT_ANIMATED_GIF;
      case 2: return SAVE_FORMAT_MOTION_PHOTO;
      case 3: return SAVE_FORMAT_VIDEO;
      // Any other number, such as 4 or -1, returns null; SaveFormatVerifier relies on that null to
      // reject it.
      default: return null;
    }
  }

  public static EnumVerifier getVerifier() {
    return SaveFormatVerifier.INSTANCE;
  }

  private SaveFormat(int value) {
    this.number = value;
  }
}
