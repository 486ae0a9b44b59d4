/*
 * Hands the iterator produced by a query back to the remote caller once. The iterator is wrapped
 * in a binder stub before sending, and the flag makes any second report fail its state check.
 */
package unnamed;

import android.os.RemoteException;
import android.util.Log;

import java.util.concurrent.atomic.AtomicBoolean;

public class ExampleStoreQueryCallback {
    public final AtomicBoolean queryStarted;
    public final ExampleStoreQueryCallback2 callback;

    public ExampleStoreQueryCallback(ExampleStoreQueryCallback2 callback) {
        super();
        this.queryStarted = new AtomicBoolean(false);
        this.callback = callback;
    }

    public void reportSuccess(ExampleStoreIterator iterator) {
        // Checked before the flag flips, so a null iterator leaves the callback still usable.
        ParcelReader.checkNotNull(iterator, "iterator must not be null");
        ParcelReader.checkState(this.queryStarted.getAndSet(true) ^ true, "result already returned");
        ExampleStoreIteratorStub iteratorStub = new ExampleStoreIteratorStub(iterator);
        try {
            this.callback.onIterator(iteratorStub);
        } catch (RemoteException exception) {
            Log.w("brella.ExampleStoreSvc", "onStartQuerySuccess AIDL call failed, closing iterator", ((Throwable) exception));
            // Nobody received the stub, so it is closed here.
            iteratorStub.close();
        }
    }
}
