/*
 * Server-side binder stub that accepts a query call, decodes its arguments from the parcel and
 * starts the query on a local ExampleStoreService. The caller's callback is resolved to a local
 * object or a cross-process proxy, then wrapped in ExampleStoreQueryCallback before the service
 * receives it.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class ExampleStoreStub extends ServiceStub implements ExampleStore {
    public ExampleStoreService delegate;

    public ExampleStoreStub() {
        super("com.google.android.gms.learning.IExampleStore");
    }

    ExampleStoreStub(ExampleStoreService delegate) {
        this();
        this.delegate = delegate;
    }

    @Override // unnamed.ExampleStore
    public void query(String s, byte[] queryParams, byte[] tokenData, ExampleStoreQueryCallback2 callback) {
        // A new ExampleStoreQueryCallback wraps the raw callback on every query before the service
        // is called.
        this.delegate.startQuery(s, queryParams, tokenData, new ExampleStoreQueryCallback(callback));
    }

    @Override // unnamed.ServiceStub
    public boolean onTransact(int code, Parcel in, Parcel out, int flags) throws RemoteException {
        if (dispatchBaseTransaction(code, in, out, flags)) {
            return true;
        }
        if (code != 2) {
            return false;
        }
        // Arguments are read in the order the caller wrote them: string, query parameters, token
        // data, then the callback binder; reordering these reads would misparse every call.
        String readString = in.readString();
        byte[] queryParams = in.createByteArray();
        byte[] tokenData = in.createByteArray();
        IBinder binder = in.readStrongBinder();
        ExampleStoreQueryCallback2 callback;
        // A null binder reaches query as a null callback.
        if (binder == null) {
            callback = null;
        } else {
            IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.learning.IExampleStoreQueryCallback");
            if (queryLocalInterface instanceof ExampleStoreQueryCallback2) {
                callback = (ExampleStoreQueryCallback2) queryLocalInterface;
            } else {
                callback = new ExampleStoreQueryCallbackProxy(binder);
            }
        }
        query(readString, queryParams, tokenData, callback);
        out.writeNoException();
        return true;
    }
}
