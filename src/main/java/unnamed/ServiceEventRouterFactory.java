/*
 * Dagger factory that builds a new ServiceEventRouter on each get. It fills in the router's
 * Handler and EventBus from the two providers through AppComponentInjector.
 */
package unnamed;

import android.os.Handler;

import com.google.android.apps.cerebra.links.camera.CameraServiceClientImpl;
import javax.inject.Provider;
import dagger.internal.Factory;
import com.google.common.eventbus.EventBus;

public final class ServiceEventRouterFactory implements Factory {
    private final Provider busProvider;
    private final Provider handlerProvider;

    /**
     * The order matters: the first provider must supply the Handler and the second the
     * EventBus, or the casts in get throw.
     */
    public ServiceEventRouterFactory(Provider provider, Provider provider2) {
        this.handlerProvider = provider;
        this.busProvider = provider2;
    }

    @Override
    public final Object get() {
        Provider provider = this.handlerProvider;
        Provider provider2 = this.busProvider;
        CameraServiceClientImpl.ServiceEventRouter serviceEventRouter = new CameraServiceClientImpl.ServiceEventRouter();
        // The router is created empty and gets its handler and bus through setters, so both are in
        // place before the router is handed out.
        AppComponentInjector.setServiceEventRouterHandler(serviceEventRouter, (Handler) provider.get());
        AppComponentInjector.setServiceEventRouterBus(serviceEventRouter, (EventBus) provider2.get());
        return serviceEventRouter;
    }
}
