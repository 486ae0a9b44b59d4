/*
 * Client-side binder proxy that forwards iterator callbacks to another process: each method writes
 * its argument into a fresh request parcel and sends it under a fixed transaction code, 2 for a
 * result and 3 for a status.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.learning.ExampleStoreResult;

public final class ExampleStoreIteratorCallbackProxy extends ServiceProxy implements ExampleStoreIteratorCallback {
    ExampleStoreIteratorCallbackProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.learning.IExampleStoreIteratorCallback");
    }

    @Override
    public final void onResult(ExampleStoreResult store) throws RemoteException {
        Parcel parcel = createRequestParcel();
        ProxyParcelHelper.writeParcelable(parcel, store);
        // The code must match what the receiving stub dispatches on; a different code sends the
        // result to the wrong handler.
        transact(2, parcel);
    }

    @Override
    public final void onStatus(Status status) throws RemoteException {
        Parcel parcel = createRequestParcel();
        ProxyParcelHelper.writeParcelable(parcel, status);
        transact(3, parcel);
    }
}
