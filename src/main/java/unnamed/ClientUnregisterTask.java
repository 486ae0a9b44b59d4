/*
 * Runnable that holds one MultiInstanceInvalidationClient and tears down its link to a bound
 * service when run. A RemoteException from the service call is only logged as a warning, so the
 * unbind step still runs.
 */
package unnamed;

import android.os.RemoteException;
import android.util.Log;

final class ClientUnregisterTask implements Runnable {
    private final MultiInstanceInvalidationClient client;

    ClientUnregisterTask(MultiInstanceInvalidationClient client) {
        this.client = client;
    }

    // Removes the observer, unregisters the remote callback and unbinds the service.
    @Override
    public final void run() {
        client.d.a(client.e);
        try {
            IMultiInstanceInvalidationService service = client.f;
            // When the service reference is null, the remote call is skipped but the unbind below
            // still runs.
            if (service != null) {
                service.a(client.h, client.c);
            }
        } catch (RemoteException e) {
            Log.w("ROOM", "Cannot unregister multi-instance invalidation callback", e);
        }
        if (client.a != null) {
            client.a.unbindService(client.j);
            // Nulling the field after unbinding means a second run skips unbindService instead of
            // unbinding twice.
            client.a = null;
        }
    }
}
