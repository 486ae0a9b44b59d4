package unnamed;

import android.os.Handler;

import com.google.android.apps.cerebra.links.camera.CameraServiceClientImpl;

public final class ServiceEventRouterFactory implements InstanceFactory {
    private final InstanceProvider busProvider;
    private final InstanceProvider handlerProvider;

    /**
     * The order matters: the first provider must supply the Handler and the second the
     * AppEventBus, or the casts in get throw.
     */
    public ServiceEventRouterFactory(InstanceProvider provider, InstanceProvider provider2) {
        this.handlerProvider = provider;
        this.busProvider = provider2;
    }

    @Override
    public final Object get() {
        InstanceProvider provider = this.handlerProvider;
        InstanceProvider provider2 = this.busProvider;
        CameraServiceClientImpl.ServiceEventRouter serviceEventRouter = new CameraServiceClientImpl.ServiceEventRouter();
        AppComponentInjector.setServiceEventRouterHandler(serviceEventRouter, (Handler) provider.get());
        AppComponentInjector.setServiceEventRouterBus(serviceEventRouter, (AppEventBus) provider2.get());
        return serviceEventRouter;
    }
}
