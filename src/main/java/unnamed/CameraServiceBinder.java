// The camera service's binder: a bound client (ClientServiceConnection) reaches the service through it.
package unnamed;

import android.os.Binder;

import com.google.android.apps.cerebra.links.camera.CameraService;

public final class CameraServiceBinder extends Binder {
    public final CameraService service;

    public CameraServiceBinder(CameraService service) {
        this.service = service;
    }
}
