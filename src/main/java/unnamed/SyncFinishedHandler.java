// StreamingMomentSource: when the cache load or a sync ends, in any way, the source replays a refresh that came meanwhile.
package unnamed;

import com.google.android.apps.cerebra.links.shared.log.L;
import com.google.android.apps.cerebra.links.transfer.StreamingMomentSource;

import java.util.concurrent.CancellationException;
import com.google.common.util.concurrent.FutureCallback;

public final class SyncFinishedHandler implements FutureCallback {
  private final StreamingMomentSource streamingMomentSource;

  public SyncFinishedHandler(StreamingMomentSource streamingMomentSource) {
    this.streamingMomentSource = streamingMomentSource;
  }

  @Override
  public final void onSuccess(Object result) {
    this.streamingMomentSource.onSyncFinished();
  }

  @Override
  public final void onFailure(Throwable t) {
    if (!(t instanceof CancellationException)) {
      L.e("links.moment.source", t, "Moment sync failed");
    }
    this.streamingMomentSource.onSyncFinished();
  }
}
