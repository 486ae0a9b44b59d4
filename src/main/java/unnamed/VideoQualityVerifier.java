/*
 * Accepts an int exactly when VideoQuality.forNumber maps it to a constant, so 1 passes and 3
 * fails.
 */
package unnamed;

import com.google.protobuf.Internal.EnumVerifier;

final class VideoQualityVerifier implements EnumVerifier {
  public static final EnumVerifier INSTANCE;

  private VideoQualityVerifier() {
  }

  @Override
  public final boolean isInRange(int i) {
    return VideoQuality.forNumber(i) != null;
  }

  static {
    INSTANCE = new VideoQualityVerifier();
  }
}
