/*
 * Maps nine cloud-upload states, numbered 0 to 8, in both directions: getNumber gives each
 * constant's number and forNumber turns a number back into a constant. internalGetVerifier exposes
 * the shared verifier that UploadProgress passes along with its message info.
 */
package unnamed;

import com.google.protobuf.Internal.EnumLite;
import com.google.protobuf.Internal.EnumVerifier;

public enum CloudUploadState2 implements EnumLite {
  CLOUD_UPLOAD_STATE_UNKNOWN(0),
  CLOUD_UPLOAD_STATE_NONE(1),
  CLOUD_UPLOAD_STATE_CONNECTING(2),
  CLOUD_UPLOAD_STATE_VERIFY_INTERNET(3),
  CLOUD_UPLOAD_STATE_TRANSFERRING(4),
  CLOUD_UPLOAD_STATE_DISCONNECTING(5),
  CLOUD_UPLOAD_STATE_DONE(6),
  CLOUD_UPLOAD_STATE_FAILED(7),
  CLOUD_UPLOAD_STATE_CANCELLED(8);

  private final int value;

  @Override
  public final int getNumber() {
    return value;
  }

  /**
   * A number with no case, such as 9 or -1, returns null rather than throwing.
   * CloudUploadStateVerifier depends on that null to reject the number.
   */
  public static CloudUploadState2 forNumber(int i) {
    switch (i) {
      case 0:
        return CLOUD_UPLOAD_STATE_UNKNOWN;
      case 1:
        return CLOUD_UPLOAD_STATE_NONE;
      case 2:
        return CLOUD_UPLOAD_STATE_CONNECTING;
      case 3:
        return CLOUD_UPLOAD_STATE_VERIFY_INTERNET;
      case 4:
        return CLOUD_UPLOAD_STATE_TRANSFERRING;
      case 5:
        return CLOUD_UPLOAD_STATE_DISCONNECTING;
      case 6:
        return CLOUD_UPLOAD_STATE_DONE;
      case 7:
        return CLOUD_UPLOAD_STATE_FAILED;
      case 8:
        return CLOUD_UPLOAD_STATE_CANCELLED;
      default:
        return null;
    }
  }

  /**
   * Returns the one static instance. No new verifier is built per call.
   */
  public static EnumVerifier internalGetVerifier() {
    return CloudUploadStateVerifier.INSTANCE;
  }

  CloudUploadState2(int i) {
    this.value = i;
  }
}
