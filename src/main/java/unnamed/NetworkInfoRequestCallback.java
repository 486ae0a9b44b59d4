// Answer to FETCH_PERSON_ID_MAP (CameraServiceClientImpl.requestNetworkInfo): the future gets the camera's person-id map (TimestampListMessage list).
package unnamed;

import com.google.common.util.concurrent.SettableFuture;

public final class NetworkInfoRequestCallback extends ResponseFutureCallback {
    public NetworkInfoRequestCallback(SettableFuture future) {
        super(future);
    }

    @Override
    public final void onResult(Object response, Exception e) {
        if (e != null) {
            future.setException(e);
        } else {
            future.set(((ShutterStateResponse) response).mappings);
        }
    }
}
