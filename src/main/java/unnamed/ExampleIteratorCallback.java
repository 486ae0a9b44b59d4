/*
 * Delivers at most one outcome of an iterator step to a remote callback: either a result or a
 * failure status. Both report methods share one atomic flag to enforce the single outcome. When
 * the remote call fails, the iterator stub is closed.
 */
package unnamed;

import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.learning.ExampleStoreResult;

import java.util.concurrent.atomic.AtomicBoolean;

public class ExampleIteratorCallback {
    public final ExampleStoreIteratorStub iterator;
    public final ExampleStoreIteratorCallback callback;
    public final AtomicBoolean resultReturned;

    public ExampleIteratorCallback(ExampleStoreIteratorStub iterator, ExampleStoreIteratorCallback callback) {
        super();
        resultReturned = new AtomicBoolean(false);
        this.iterator = iterator;
        this.callback = callback;
    }

    public boolean reportSuccess(ExampleStoreResult result) {
        // getAndSet returns the old value, so the XOR is true only for the first report. Any later
        // report of either kind hands false to checkState.
        ParcelReader.checkState(this.resultReturned.getAndSet(true) ^ true, "result already returned");
        try {
            this.callback.onResult(result);
            return true;
        } catch (RemoteException exception) {
            Log.w("brella.ExampleStoreSvc", "onIteratorNextSuccess AIDL call failed, closing iterator", ((Throwable) exception));
            this.iterator.close();
            return false;
        }
    }

    public void reportFailure(Status status) {
        // The null check runs before the flag flips, so a rejected null status does not use up the
        // single report.
        ParcelReader.checkNotNull(status, "status must not be null");
        ParcelReader.checkState(this.resultReturned.getAndSet(true) ^ true, "result already returned");
        try {
            this.callback.onStatus(status);
        } catch (RemoteException exception) {
            Log.w("brella.ExampleStoreSvc", "onIteratorNextFailure AIDL call failed, closing iterator", ((Throwable) exception));
            this.iterator.close();
        }
    }
}
