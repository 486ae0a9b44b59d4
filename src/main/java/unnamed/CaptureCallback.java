// Answer to LIST_MOMENTS (CameraServiceClientImpl.setLongWithFlag): the future gets the camera's answer, or the request's exception.
package unnamed;

import com.google.common.util.concurrent.SettableFuture;

public final class CaptureCallback extends ResponseFutureCallback {
    public CaptureCallback(SettableFuture future, long captureTime, long sessionId) {
        super(future);
    }
}
