// Answer to GET_PREFERENCES (CameraServiceClientImpl.requestShutdown): the future gets the camera's settings (CameraSettings4).
package unnamed;

import com.google.common.util.concurrent.SettableFuture;

public final class ShutdownCallback implements ResponseCallback {
    private final SettableFuture result;
    private final PairedDevice device;

    public ShutdownCallback(SettableFuture result, PairedDevice device) {
        this.result = result;
        this.device = device;
    }

    @Override
    public final void onResult(Object response, Exception e) {
        // An error fails the future and returns at once, so the response is cast only when the
        // request succeeded.
        if (e != null) {
            result.setException(e);
            return;
        }
        // On success the response must be a CameraSettings3Response; the future gets its settings
        // field, not the whole response.
        result.set(((CameraSettings3Response) response).settings);
    }
}
