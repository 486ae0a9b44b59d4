/*
 * Binder carrying the BakeryService object itself, so a client in the same process can reach it
 * after casting.
 */
package unnamed;

import android.os.Binder;

import com.google.android.apps.cerebra.links.moment.scheduler.BakeryService;

public final class ServiceBinder extends Binder {
    public final BakeryService service;

    public ServiceBinder(BakeryService service) {
        super();
        this.service = service;
    }
}
