/*
 * Android ServiceConnection that links a CameraServiceClientImpl to the CameraService it binds to.
 * On connect it pulls the service out of the binder, takes a reference on the client's
 * ServiceEventRouter and then runs the client's callback. On disconnect it releases that reference
 * and forgets the service, but only if a service was held.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.google.android.apps.cerebra.links.camera.CameraServiceClientImpl;
import com.google.common.base.Preconditions;

public final class ClientServiceConnection implements ServiceConnection {
    private final CameraServiceClientImpl clientImpl;

    public ClientServiceConnection(CameraServiceClientImpl cameraServiceClientImpl) {
        this.clientImpl = cameraServiceClientImpl;
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        CameraServiceClientImpl cameraServiceClientImpl = this.clientImpl;
        // The binder must be a CameraServiceBinder, or the cast throws ClassCastException; the
        // service is stored before the callback runs so the callback can use it.
        cameraServiceClientImpl.cameraService = ((CameraServiceBinder) iBinder).service;
        CameraServiceClientImpl.ServiceEventRouter serviceEventRouter = cameraServiceClientImpl.serviceEventRouter;
        boolean nonNegative = false;
        if (serviceEventRouter.refCount >= 0) {
            nonNegative = true;
        }
        // A negative refCount means more releases than connects, and checkState throws
        // IllegalStateException instead of counting on from there.
        Preconditions.checkState(nonNegative);
        serviceEventRouter.refCount++;
        // Only the step from 0 to 1 registers the router on the bus, so a second connection on the
        // same router adds a reference without registering again.
        if (serviceEventRouter.refCount == 1) {
            serviceEventRouter.bus.register(serviceEventRouter);
        }
        this.clientImpl.callback.run();
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        CameraServiceClientImpl cameraServiceClientImpl = this.clientImpl;
        // The null check stops a second disconnect from releasing the router twice.
        if (cameraServiceClientImpl.cameraService != null) {
            cameraServiceClientImpl.serviceEventRouter.release();
            cameraServiceClientImpl.cameraService = null;
        }
    }
}
