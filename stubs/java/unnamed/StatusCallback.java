// Stand-in for Google Play services (outside code): the binder a service calls back with a call's Status
// (transaction 1 carries the Status parcel).
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import com.google.android.gms.common.api.Status;

public abstract class StatusCallback extends Binder implements ProxyResult {
    public abstract void handleStatus(Status status);

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != 1) {
            return super.onTransact(code, data, reply, flags);
        }
        handleStatus(data.readInt() != 0 ? Status.CREATOR.createFromParcel(data) : null);
        return true;
    }
}
