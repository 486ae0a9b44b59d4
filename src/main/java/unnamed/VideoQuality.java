/*
 * Maps wire numbers 0, 1 and 2 to video quality levels and back, and exposes a shared verifier
 * that accepts exactly those numbers.
 */
package unnamed;

import com.google.protobuf.Internal.EnumLite;
import com.google.protobuf.Internal.EnumVerifier;

public enum VideoQuality implements EnumLite {
  VIDEO_QUALITY_UNKNOWN(0),
  VIDEO_QUALITY_NORMAL(1),
  VIDEO_QUALITY_HIGH(2);

  public final int number;

  @Override 
  public final int getNumber() { return this.number; }

  public static VideoQuality forNumber(int value) {
    switch (value) {
      case 0: return VIDEO_QUALITY_UNKNOWN;
      case 1: return VIDEO_QUALITY_NORMAL;
      case 2: return VIDEO_QUALITY_HIGH;
      // Numbers outside 0 to 2, such as 3, return null, which VideoQualityVerifier treats as out
      // of range.
      default: return null;
    }
  }

  public static EnumVerifier getVerifier() {
    return VideoQualityVerifier.INSTANCE;
  }

  private VideoQuality(int value) {
    this.number = value;
  }
}
