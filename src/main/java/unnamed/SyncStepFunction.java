// StreamingMomentSource.refreshCameraState(): asks the paired camera for its moment list (LIST_MOMENTS).
package unnamed;

import com.google.android.apps.cerebra.links.moment.MomentSource$MomentSourceInactiveException;
import com.google.android.apps.cerebra.links.transfer.StreamingMomentSource;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

/** Runs once the pending trash operations are sent. Session 0 stands for all sessions. */
public final class SyncStepFunction implements AsyncFunction {
  private final StreamingMomentSource streamingMomentSource;

  public SyncStepFunction(StreamingMomentSource streamingMomentSource) {
    this.streamingMomentSource = streamingMomentSource;
  }

  @Override
  public final ListenableFuture apply(Object ignored) {
    StreamingMomentSource source = this.streamingMomentSource;
    if (!source.started || source.camera == null) {
      return Futures.immediateFailedFuture(new MomentSource$MomentSourceInactiveException());
    }
    return new CameraMomentRequest(source, 0L, false).apply(null);
  }
}
