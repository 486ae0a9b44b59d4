/*
 * Dagger factory that builds a new CameraServiceClientImpl on every get and injects the
 * ServiceEventRouter taken from its provider. Each client therefore gets whatever router instance
 * the provider yields.
 */
package unnamed;

import com.google.android.apps.cerebra.links.camera.CameraServiceClientImpl;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class CameraServiceClientFactory implements Factory {
    private final Provider dependencies;

    public CameraServiceClientFactory(Provider provider) {
        this.dependencies = provider;
    }

    @Override
    public final Object get() {
        Provider provider = this.dependencies;
        CameraServiceClientImpl cameraServiceClientImpl = new CameraServiceClientImpl();
        // The router must be in place before the client is returned, because
        // ClientServiceConnection reads serviceEventRouter as soon as the service binds.
        AppComponentInjector.setCameraServiceClientServiceEventRouter(cameraServiceClientImpl, provider.get());
        return cameraServiceClientImpl;
    }
}
