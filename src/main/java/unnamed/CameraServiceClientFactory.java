package unnamed;

import com.google.android.apps.cerebra.links.camera.CameraServiceClientImpl;

public final class CameraServiceClientFactory implements InstanceFactory {
    private final InstanceProvider dependencies;

    public CameraServiceClientFactory(InstanceProvider provider) {
        this.dependencies = provider;
    }

    /**
     * Each call builds a new client. Whether clients share a router depends on the provider.
     */
    @Override
    public final Object get() {
        InstanceProvider provider = this.dependencies;
        CameraServiceClientImpl cameraServiceClientImpl = new CameraServiceClientImpl();
        AppComponentInjector.setCameraServiceClientServiceEventRouter(cameraServiceClientImpl, provider.get());
        return cameraServiceClientImpl;
    }
}
