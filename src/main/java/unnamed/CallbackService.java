/*
 * Bound service that returns the same binder on every bind and owns the callback registry, which
 * CallbackDeathHandler updates when a registered callback dies.
 */
package unnamed;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.os.RemoteCallbackList;

public class CallbackService extends Service {
    public final IntSparseMap registry = new IntSparseMap();
    public int callbackCount = 0;

    public final RemoteCallbackList callbacks = new CallbackDeathHandler(this);
    private final CallbackServiceBinder binder = new CallbackServiceBinder(this);

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }
}
