/*
 * Fallback for a failed content fetch of a moment. Cancellation is rethrown silently.
 * Disconnection and low phone storage are logged as warnings and rethrown. Any other error is
 * logged and then retried through requestPlaceholderImage with retryCount + 1, unless retryCount
 * has already reached 3, in which case it is rethrown.
 */
package unnamed;

import com.google.android.apps.cerebra.links.shared.log.L;
import com.google.android.apps.cerebra.links.transfer.StreamingMomentSource;
import com.google.android.apps.cerebra.links.transfer.TransferService;

import java.util.concurrent.CancellationException;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.AsyncFunction;

public final class RetryContentFetchFailureHandler implements AsyncFunction {
  private final StreamingMomentSource streamingMomentSource;

  private final MomentId momentId;

  /**
   * Number of retries already made for this id when the handler was created.
   */
  private final int retryCount;

  @Override
  public final ListenableFuture apply(Object obj) {
    StreamingMomentSource momentSource = this.streamingMomentSource;
    MomentId momentId = this.momentId;
    int retryCount = this.retryCount;
    Exception e = (Exception) obj;
      // Cancellation is checked first so that it is neither logged nor retried.
      if ((e instanceof CancellationException)) {
        throw sneakyThrow(e);
      } else if ((e instanceof TransferService.DeviceNotConnectedException)) {
        Object[] objArr = new Object[1];
        objArr[0] = momentId;
        L.w("links.moment.source", "Couldn't fetch data for moment (disconnected): %s", objArr);
        throw sneakyThrow(e);
      } else if ((e instanceof TransferService.InsufficientStorageOnPhoneException)) {
        Object[] objArr2 = new Object[1];
        objArr2[0] = momentId;
        L.w("links.moment.source", "Couldn't fetch data for moment (insufficient phone storage): %s", objArr2);
        throw sneakyThrow(e);
      } else {
        Object[] objArr3 = new Object[1];
        objArr3[0] = momentId;
        L.e("links.moment.source", e, "Error fetching content for moment: %s", objArr3);
        // A handler built with a count of 3 rethrows. With counts 0, 1 and 2 it asks again,
        // passing 1, 2 and 3.
        if (retryCount >= 3) {
          throw sneakyThrow(e);
        }
        // The new request's future replaces the failed one, so a later success makes the chain
        // succeed.
        return momentSource.requestPlaceholderImage(momentId, retryCount + 1);
      }
  }

  public RetryContentFetchFailureHandler(StreamingMomentSource streamingMomentSource, MomentId momentId, int i) {
    this.streamingMomentSource = streamingMomentSource;
    this.momentId = momentId;
    this.retryCount = i;
  }

  /** Rethrows {@code thrown} without declaring it. */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
