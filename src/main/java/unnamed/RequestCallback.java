/*
 * Future callback that completes a CameraRequest. On success it passes the buffer, together with
 * the stored handle and request ids, to setResponseLoaded. Any failure marks the request failed
 * with 500, except a cancellation that the request itself has already flagged.
 */
package unnamed;

import com.google.android.apps.cerebra.links.shared.log.L;

import java.nio.ByteBuffer;
import java.util.concurrent.CancellationException;
import com.google.common.util.concurrent.FutureCallback;

final class RequestCallback implements FutureCallback {
  private final CameraRequest request;
  private final long handleId;
  private final long requestId;

  RequestCallback(CameraRequest request, long handleId, long requestId) {
    this.request = request;
    this.handleId = handleId;
    this.requestId = requestId;
  }

  @Override
  public final void onFailure(Throwable t) {
    // A cancellation is ignored when request.cancelled is already set. Otherwise it is treated as
    // coming from elsewhere, logged, and failed.
    if (t instanceof CancellationException) {
      // The lock is this callback's own monitor.
      synchronized (this) {
        if (request.cancelled) {
          return;
        }
      }
      String tag = "links.transfer.request";
      String message = "Request was cancelled by another system";
      L.e(tag, message);
      request.setFailed(500);
    } else {
      String tag = "links.transfer.request";
      String message = "Failed to get content for request";
      // Other failures are logged together with the throwable before failing with 500.
      L.e(tag, t, message);
      request.setFailed(500);
    }
  }

  @Override
  public final void onSuccess(Object result) {
    // The future's result must be a ByteBuffer; any other type throws ClassCastException here.
    ByteBuffer buffer = (ByteBuffer) result;
    request.setResponseLoaded(handleId, requestId, buffer);
  }
}
