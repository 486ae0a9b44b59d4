/*
 * Android service base that returns one binder, built in the constructor around this instance,
 * from every bind. Query handling is left to subclasses through startQuery.
 */
package unnamed;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class ExampleStoreService extends Service {
    private final IBinder binder;

    public ExampleStoreService() {
        super();
        this.binder = new ExampleStoreStub(this);
    }

    public final IBinder onBind(Intent intent) {
        return this.binder;
    }

    public abstract void startQuery(String collection, byte[] criteria, byte[] resumptionToken, ExampleStoreQueryCallback callback);
}
