// Stand-in for Google Play services (outside code): sends the Phenotype service calls over its binder (codes 1 to 4
// in PhenotypeService's method order, the callback binder first).
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Marshals each PhenotypeService call into a parcel of interface token, callback binder, then the
 * arguments, sent one-way with no reply, so results come back only through the callback; submit
 * rethrows a binder failure as IllegalStateException.
 */
final class PhenotypeServiceProxy implements PhenotypeService {
    private final IBinder remote;

    PhenotypeServiceProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    private Parcel obtain(TaskResultCallback callback) {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(DESCRIPTOR);
        data.writeStrongBinder(callback.asBinder());
        return data;
    }

    private void send(int code, Parcel data) throws RemoteException {
        try {
            remote.transact(code, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            data.recycle();
        }
    }

    @Override
    public void register(TaskResultCallback callback, String packageName, int version, String[] logSourceNames,
            byte[] params, String user) throws RemoteException {
        Parcel data = obtain(callback);
        data.writeString(packageName);
        data.writeInt(version);
        data.writeStringArray(logSourceNames);
        data.writeByteArray(params);
        data.writeString(user);
        send(1, data);
    }

    @Override
    public void getConfigurationSnapshot(TaskResultCallback callback, String packageName, String user,
            String snapshotToken) throws RemoteException {
        Parcel data = obtain(callback);
        data.writeString(packageName);
        data.writeString(user);
        data.writeString(snapshotToken);
        send(2, data);
    }

    @Override
    public void submit(TaskResultCallback callback, String snapshotToken, String unused) {
        Parcel data = obtain(callback);
        data.writeString(snapshotToken);
        data.writeString(unused);
        try {
            send(3, data);
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void getExperimentTokens(TaskResultCallback callback, String packageName, String user)
            throws RemoteException {
        Parcel data = obtain(callback);
        data.writeString(packageName);
        data.writeString(user);
        send(4, data);
    }
}
