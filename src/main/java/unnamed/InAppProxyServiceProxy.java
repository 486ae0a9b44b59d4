/*
 * Client-side proxy for an in-app learning service: each TrainerService call becomes a request
 * parcel sent under codes 1 to 4, and only getBinder reads a reply, returning the binder the
 * service places in it.
 */
package unnamed;

import com.google.android.gms.dynamic.IObjectWrapper;

import android.content.Intent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class InAppProxyServiceProxy extends ServiceProxy implements TrainerService {
    public InAppProxyServiceProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.learning.internal.IInAppProxyService");
    }

    @Override
    public final void setListener(IObjectWrapper listener) throws RemoteException {
        Parcel parcel = createRequestParcel();
        // The listener travels as a binder, so the remote side can call back into it.
        ProxyParcelHelper.writeStrongInterface(parcel, listener);
        transact(1, parcel);
    }

    @Override
    public final void start() throws RemoteException {
        transact(2, createRequestParcel());
    }

    @Override
    public final IBinder getBinder(Intent intent) throws RemoteException {
        Parcel parcel = createRequestParcel();
        ProxyParcelHelper.writeParcelable(parcel, intent);
        Parcel reply = transactWithReply(3, parcel);
        // The binder is read out before the reply parcel is recycled.
        IBinder readStrongBinder = reply.readStrongBinder();
        reply.recycle();
        return readStrongBinder;
    }

    @Override
    public final void setMode(int mode) throws RemoteException {
        Parcel parcel = createRequestParcel();
        parcel.writeInt(mode);
        // The mode is sent as a raw int, with no range check on this side.
        transact(4, parcel);
    }
}
