// Stand-in for Google Play services' binder proxy base (outside code): writes the interface token and sends a
// service's transactions over its binder.
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class ServiceProxy implements IInterface {
    private final IBinder remote;
    private final String descriptor;

    protected ServiceProxy(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    /** A request parcel that starts with the interface token. */
    protected final Parcel obtainData() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        return data;
    }

    protected final Parcel createRequestParcel() {
        return obtainData();
    }

    /** Sends the request and returns the reply, after reading any exception the service wrote into it. */
    protected final Parcel transactWithReply(int code, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            reply.readException();
            return reply;
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
    }

    /** Sends the request and waits for the service to handle it. */
    protected final void sendTransaction(int code, Parcel data) throws RemoteException {
        transactWithReply(code, data).recycle();
    }

    protected final void transact(int code, Parcel data) throws RemoteException {
        sendTransaction(code, data);
    }

    /** Sends the request without waiting. */
    protected final void sendOneway(int code, Parcel data) throws RemoteException {
        try {
            remote.transact(code, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            data.recycle();
        }
    }
}
