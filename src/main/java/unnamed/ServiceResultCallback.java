// CameraService's FETCH_PERSON_ID_MAP result (asked for when the camera reports a changed person-id mapping): a failure is logged.
package unnamed;

import com.google.android.apps.cerebra.links.camera.CameraService;
import com.google.android.apps.cerebra.links.shared.log.L;

public final class ServiceResultCallback implements ResponseCallback {
    private final CameraService service;

    public ServiceResultCallback(CameraService service) {
        this.service = service;
    }

    @Override
    public final void onResult(Object data, Exception exception) {
        if (!DeviceRequestUtil.isSuccessStatus((GeneratedMessageLite) data)) {
            L.e("links.camera", exception, "Fetching the person id map failed.");
        }
    }
}
