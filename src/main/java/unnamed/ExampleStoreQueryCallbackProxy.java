/*
 * Client-side proxy that hands an iterator back to a remote query caller by writing it as a strong
 * binder into the request parcel and sending transaction code 2.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class ExampleStoreQueryCallbackProxy extends ServiceProxy implements ExampleStoreQueryCallback2 {
    ExampleStoreQueryCallbackProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.learning.IExampleStoreQueryCallback");
    }

    @Override // unnamed.ExampleStoreQueryCallback2
    public final void onIterator(ExampleStoreIterator2 iterator) throws RemoteException {
        Parcel parcel = createRequestParcel();
        // Written as a binder, so the receiver can call the iterator across processes.
        ProxyParcelHelper.writeStrongInterface(parcel, iterator);
        transact(2, parcel);
    }
}
