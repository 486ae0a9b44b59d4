/*
 * Turns the outcome of an AssetRequest's load future into the request's final state: success hands
 * over the filled buffer, any error other than cancellation fails the request with 500, and
 * cancellation is left silent.
 */
package unnamed;

import com.google.android.apps.cerebra.links.shared.log.L;

import java.nio.ByteBuffer;
import java.util.concurrent.CancellationException;
import com.google.common.util.concurrent.FutureCallback;

final class AssetLoadCallback implements FutureCallback {
  private final AssetRequest request;
  
  AssetLoadCallback(AssetRequest paramAssetRequest) {
    this.request = paramAssetRequest;
  }
  
  @Override
  public final void onFailure(Throwable paramThrowable) {
    // Cancellation comes from AssetRequest.onAbort, so it is not reported as a failure.
    if (!(paramThrowable instanceof CancellationException)) {
      L.e("links.reflection.request", paramThrowable, "Failed to get content for request");
      AssetRequest.failRequest(this.request, 500);
    } 
  }
  
  @Override
  public final void onSuccess(Object paramObject) {
    ByteBuffer byteBuffer = (ByteBuffer)paramObject;
    // The range fields are read as the loader left them, so a whole-asset read reports its
    // resolved end offset, not 0.
    this.request.setResponseLoaded(this.request.rangeStart, this.request.rangeEnd, byteBuffer);
  }
}
