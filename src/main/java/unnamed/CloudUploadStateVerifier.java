/*
 * Range check for upload-state numbers. A number is in range exactly when
 * CloudUploadState2.forNumber maps it, so 8 passes and 9 fails.
 */
package unnamed;

import com.google.protobuf.Internal.EnumVerifier;

final class CloudUploadStateVerifier implements EnumVerifier {
  private CloudUploadStateVerifier() {
  }

  @Override
  public final boolean isInRange(int i) {
    return CloudUploadState2.forNumber(i) != null;
  }

  public static final EnumVerifier INSTANCE = new CloudUploadStateVerifier();
}
