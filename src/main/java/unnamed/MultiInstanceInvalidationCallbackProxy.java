/*
 * Sends a string array to a remote Binder object: deliver packs the interface token and the array
 * into a pooled Parcel, transacts, and recycles the parcel.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

final class MultiInstanceInvalidationCallbackProxy implements StringArrayListener {

    private IBinder remote;

    MultiInstanceInvalidationCallbackProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    @Override
    public final void deliver(String[] tables) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("android.arch.persistence.room.IMultiInstanceInvalidationCallback");
            parcel.writeStringArray(tables);
            // Uses transaction code 1, no reply parcel and flag 1 (IBinder.FLAG_ONEWAY), so the
            // call returns without waiting for the remote side.
            this.remote.transact(1, parcel, null, 1);
        } finally {
            // Runs even when transact throws RemoteException, returning the parcel to the pool.
            parcel.recycle();
        }
    }
}
