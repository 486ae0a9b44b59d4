/*
 * Enum of two quality levels carrying explicit numbers 0 and 20.
 */
package unnamed;

import com.google.protobuf.Internal.EnumLite;

public enum DisplayQuality implements EnumLite {
  UNKNOWN_DISPLAY_QUALITY(0),
  PREVIEW_QUALITY(20);
  private final int number;

  DisplayQuality(int number) {
    this.number = number;
  }

  @Override
  public final int getNumber() {
    return number;
  }

  /**
   * Reverse lookup by number; any other number, for example 5, gives null.
   */
  public static DisplayQuality fromNumber(int number) {
    switch (number) {
      case 0:
        return UNKNOWN_DISPLAY_QUALITY;
      case 20:
        return PREVIEW_QUALITY;
      default:
        return null;
    }
  }
}
