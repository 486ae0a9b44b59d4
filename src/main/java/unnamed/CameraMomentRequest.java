/*
 * Asynchronous step that ignores its input and calls the camera service client with the source
 * camera's device address, the captured session id and the arec flag, returning that call's
 * future.
 */
package unnamed;

import com.google.android.apps.cerebra.links.transfer.StreamingMomentSource;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.AsyncFunction;

/** Requests the moments of a session from the camera. */
final class CameraMomentRequest implements AsyncFunction {
  private final StreamingMomentSource streamingMomentSource;

  private final long sessionId;

  private final boolean arec;

  @Override
  public final ListenableFuture apply(Object obj) {
    StreamingMomentSource momentSource = this.streamingMomentSource;
    long sessionId = this.sessionId;
    boolean arec = this.arec;
    Object[] objArr = new Object[1];
    objArr[0] = sessionId;
    // Only the values captured in the constructor reach this call. The result of the previous
    // stage is dropped.
    return momentSource.cameraServiceClient.setLongWithFlag(
          momentSource.camera.deviceAddress(), sessionId, arec);
  }

  /**
   * j is stored as the session id and z as the arec flag.
   */
  CameraMomentRequest(StreamingMomentSource streamingMomentSource, long j, boolean z) {
    this.streamingMomentSource = streamingMomentSource;
    this.sessionId = j;
    this.arec = z;
  }
}
