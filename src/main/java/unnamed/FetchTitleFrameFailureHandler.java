/*
 * Fallback for a failed title-frame fetch of a pending moment. Cancellation is rethrown silently.
 * Disconnection and low phone storage are logged as warnings and rethrown without a retry. Any
 * other error is logged, then fetchTitleFrame is run again for the same PendingMoment unless its
 * retryCount has reached 3, in which case the error is rethrown.
 */
package unnamed;

import com.google.android.apps.cerebra.links.shared.log.L;
import com.google.android.apps.cerebra.links.transfer.StreamingMomentSource;
import com.google.android.apps.cerebra.links.transfer.TransferService;

import java.util.concurrent.CancellationException;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.AsyncFunction;

/**
 * Log an error from fetchTitleFrame and retry the fetchTitleFrame if appropriate.
 */
public final class FetchTitleFrameFailureHandler implements AsyncFunction {
  private final StreamingMomentSource streamingMomentSource;

  private final PendingMoment pendingMoment;

  @Override
  public final ListenableFuture apply(Object obj) {
    StreamingMomentSource momentSource = this.streamingMomentSource;
    PendingMoment sync = this.pendingMoment;
    Exception e = (Exception) obj;
      // Cancellation is checked first so that it is neither logged nor retried.
      if ((e instanceof CancellationException)) {
        throw sneakyThrow(e);
      } else if ((e instanceof TransferService.DeviceNotConnectedException)) {
        Object[] objArr = new Object[1];
        objArr[0] = sync.moment.getMomentId();
        L.w("links.moment.source", "Couldn't fetch title frame for moment (disconnected): %s", objArr);
        throw sneakyThrow(e);
      } else if ((e instanceof TransferService.InsufficientStorageOnPhoneException)) {
        Object[] objArr2 = new Object[1];
        objArr2[0] = sync.moment.getMomentId();
        // The message is the same storage warning the other fetch handlers use.
        L.w("links.moment.source", "Couldn't fetch data for moment (insufficient phone storage): %s", objArr2);
        throw sneakyThrow(e);
      } else {
        Object[] objArr3 = new Object[1];
        objArr3[0] = sync.moment.getMomentId();
        L.e("links.moment.source", e, "Error fetching title frame for moment: %s", objArr3);
        // retryCount is only read here, not changed. A count of 3 or more ends the retries, and a
        // lower count leads to another fetch.
        if (sync.retryCount >= 3) {
          throw sneakyThrow(e);
        }
        // The new fetch's future replaces the failed one, so a successful retry makes the chain
        // succeed.
        return momentSource.fetchTitleFrame(sync);
      }
  }

  public FetchTitleFrameFailureHandler(StreamingMomentSource streamingMomentSource, PendingMoment pendingMoment) {
    this.streamingMomentSource = streamingMomentSource;
    this.pendingMoment = pendingMoment;
  }

  /** Rethrows {@code thrown} without declaring it. */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
