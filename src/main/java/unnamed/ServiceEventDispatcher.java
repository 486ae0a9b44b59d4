/*
 * Runnable that carries one service event to a ServiceEventRouter and, when run, posts the event's
 * kind to the router's bus. The router and the event are fixed at construction, so each dispatch
 * needs its own instance.
 */
package unnamed;

import com.google.android.apps.cerebra.links.camera.CameraServiceClientImpl;

public final class ServiceEventDispatcher implements Runnable {
    private final ServiceEvent event;
    private final CameraServiceClientImpl.ServiceEventRouter router;

    public ServiceEventDispatcher(CameraServiceClientImpl.ServiceEventRouter serviceEventRouter, ServiceEvent serviceEvent) {
        this.router = serviceEventRouter;
        this.event = serviceEvent;
    }

    @Override
    public final void run() {
        CameraServiceClientImpl.ServiceEventRouter serviceEventRouter = this.router;
        ServiceEvent serviceEvent = this.event;
        String valueOf = String.valueOf(serviceEvent.getKind());
        new StringBuilder(String.valueOf(valueOf).length() + 22).append("Camera Service Event: ").append(valueOf);
        // The bus receives getKind's result rather than the event itself, so subscribers are
        // matched by the type of that kind object.
        serviceEventRouter.bus.post(serviceEvent.getKind());
    }
}
