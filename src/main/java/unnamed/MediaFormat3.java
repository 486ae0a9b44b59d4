/*
 * Protobuf enum of media formats used by MediaInfo; numbers 0 to 5 are contiguous and MICROVIDEO
 * stands apart at 100.
 */
package unnamed;

import com.google.protobuf.Internal.EnumLite;
import com.google.protobuf.Internal.EnumVerifier;

public enum MediaFormat3 implements EnumLite {
  UNSPECIFIED(0),
  MPEG1(1),
  MPEG4(2),
  JPEG(3),
  GIF(4),
  PNG(5),
  MICROVIDEO(100);
  
  public final int value;
  
  @Override
  public final int getNumber() {
    return this.value;
  }
  
  /**
   * Any number outside 0–5 and 100 gives null, e.g. 6 or 99; 100 breaks out of the switch to
   * MICROVIDEO.
   */
  public static MediaFormat3 fromValue(int paramInt) {
    switch (paramInt) {
      default:
        return null;
      case 0:
        return UNSPECIFIED;
      case 1:
        return MPEG1;
      case 2:
        return MPEG4;
      case 3:
        return JPEG;
      case 4:
        return GIF;
      case 5:
        return PNG;
      case 100:
        break;
    } 
    return MICROVIDEO;
  }
  
  public static EnumVerifier internalValueMap() {
    return MediaFormatValidator.INSTANCE;
  }
  
  MediaFormat3(int paramInt1) {
    this.value = paramInt1;
  }
}
