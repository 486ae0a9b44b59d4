// StreamingMomentSource.start(): once the camera service client is bound, the camera state is read and a sync starts.
package unnamed;

import com.google.android.apps.cerebra.links.shared.log.L;
import com.google.android.apps.cerebra.links.transfer.StreamingMomentSource;

import com.google.common.util.concurrent.FutureCallback;

public final class CameraConnectedHandler implements FutureCallback {
  private final StreamingMomentSource streamingMomentSource;

  public CameraConnectedHandler(StreamingMomentSource streamingMomentSource) {
    this.streamingMomentSource = streamingMomentSource;
  }

  @Override
  public final void onSuccess(Object result) {
    this.streamingMomentSource.refreshCameraState();
  }

  @Override
  public final void onFailure(Throwable t) {
    L.e("links.moment.source", t, "Failed to connect to the camera service");
  }
}
