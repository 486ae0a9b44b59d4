// Stand-in for Google Play services' binder stub base (outside code): a local binder under the interface's
// descriptor; dispatchBaseTransaction answers the binder's own transactions and checks the token of the others.
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class ServiceStub extends Binder implements IInterface {
    private final String descriptor;

    protected ServiceStub(String descriptor) {
        this.descriptor = descriptor;
        attachInterface(this, descriptor);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    /** True when the transaction was one of the binder's own (and is answered); false when the subclass handles it. */
    protected final boolean dispatchBaseTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code > IBinder.LAST_CALL_TRANSACTION) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(descriptor);
        return false;
    }

    protected final boolean handleBaseTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        return dispatchBaseTransaction(code, data, reply, flags);
    }
}
