/*
 * Completion callback for one MomentRequest's data future. On success it hands the buffer and the
 * request's own content range to setResponseLoaded. Any failure that is not a self-requested
 * cancellation marks the request failed with code 500.
 */
package unnamed;

import com.google.android.apps.cerebra.links.shared.log.L;

import java.nio.ByteBuffer;
import java.util.concurrent.CancellationException;
import com.google.common.util.concurrent.FutureCallback;

final class MomentRequestCallback implements FutureCallback {
    private final MomentRequest request;

    @Override
    public final void onFailure(Throwable throwable) {
        if (throwable instanceof CancellationException) {
            synchronized (this) {
                // A cancellation the request itself asked for ends quietly. Any other cancellation
                // is logged and reported as a failure.
                if (this.request.cancelled) {
                    return;
                }
            }
            L.w("links.moment.request", "Request was cancelled by another system");
            this.request.setFailed(500);
        } else {
            L.e("links.moment.request", "Failed to get response for request (%s)", throwable.getClass().getName());
            this.request.setFailed(500);
        }
    }

    @Override
    public final void onSuccess(Object object) {
        object = (ByteBuffer)object;
        // The range comes from the request's contentStart and contentEnd fields, not from the
        // buffer.
        this.request.setResponseLoaded(this.request.contentStart, this.request.contentEnd, (ByteBuffer)object);
    }

    MomentRequestCallback(MomentRequest momentRequest) {
        this.request = momentRequest;
    }
}
