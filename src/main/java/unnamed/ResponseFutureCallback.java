// Completes a client's future with a camera request's outcome: the response on success, else the request's exception.
package unnamed;

import com.google.common.util.concurrent.SettableFuture;

public class ResponseFutureCallback implements ResponseCallback {
    public final SettableFuture future;

    public ResponseFutureCallback(SettableFuture future) {
        this.future = future;
    }

    @Override
    public void onResult(Object response, Exception e) {
        if (e != null) {
            future.setException(e);
        } else {
            future.set(response);
        }
    }
}
