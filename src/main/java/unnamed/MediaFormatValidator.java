/*
 * Lets the protobuf runtime accept a format number only when MediaFormat3.fromValue maps it, so
 * 0–5 and 100 pass and 50 fails.
 */
package unnamed;

import com.google.protobuf.Internal.EnumVerifier;

final class MediaFormatValidator implements EnumVerifier {
  public static final EnumVerifier INSTANCE = new MediaFormatValidator();
  
  private MediaFormatValidator() {}
  
  @Override
  public final boolean isInRange(int paramInt) {
    return (MediaFormat3.fromValue(paramInt) != null);
  }
}
