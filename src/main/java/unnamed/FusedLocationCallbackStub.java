/*
 * Abstract binder stub for receiving location responses; onTransact decodes code 1 into a response
 * object using its CREATOR and hands it to the subclass's onLocationResult.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.location.internal.zzaf;

public abstract class FusedLocationCallbackStub extends ServiceStub implements FusedLocationCallback {
    public FusedLocationCallbackStub() {
        super("com.google.android.gms.location.internal.IFusedLocationProviderCallback");
    }

    @Override // unnamed.ServiceStub
    public boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        if (dispatchBaseTransaction(i, parcel, parcel2, i2)) {
            return true;
        }
        // Any code other than 1 that the base did not handle returns false.
        if (i != 1) {
            return false;
        }
        onLocationResult((zzaf) ProxyParcelHelper.readParcelable(parcel, zzaf.CREATOR));
        return true;
    }
}
