// Answer to FETCH_FAMILIAR_PEOPLE_LIST (CameraServiceClientImpl.setInt): the future gets the camera's familiar people (MetricsMessage list).
package unnamed;

import com.google.common.util.concurrent.SettableFuture;

public final class PairCodeCallback extends ResponseFutureCallback {
    public PairCodeCallback(SettableFuture future) {
        super(future);
    }

    @Override
    public final void onResult(Object response, Exception e) {
        if (e != null) {
            future.setException(e);
        } else {
            future.set(((LiveStatusResponse) response).people);
        }
    }
}
