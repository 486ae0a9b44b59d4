// Answer to DELETE_MOMENTS (CameraServiceClientImpl.setAllPairs): the future gets the camera's answer, or the request's exception.
package unnamed;

import com.google.android.apps.cerebra.links.camera.CameraService;
import com.google.common.util.concurrent.SettableFuture;

public final class MomentCallback extends ResponseFutureCallback {
    public MomentCallback(CameraService service, SettableFuture future) {
        super(future);
    }
}
