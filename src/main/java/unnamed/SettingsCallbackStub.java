/*
 * Receives location settings results over binder and passes them to a ResultListener; onTransact
 * decodes code 1 into a LocationSettingsResult and calls onSettingsResult.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.location.LocationSettingsResult;

public class SettingsCallbackStub extends ServiceStub implements SettingsCallback {
    public ResultListener listener;

    public SettingsCallbackStub() {
        super("com.google.android.gms.location.internal.ISettingsCallbacks");
    }

    public SettingsCallbackStub(ResultListener listener) {
        this();
        // A null listener is rejected at construction.
        ParcelReader.checkArgument(listener != null, "listener can't be null.");
        this.listener = listener;
    }

    @Override // unnamed.SettingsCallback
    public void onSettingsResult(LocationSettingsResult locationSettingsResult) {
        this.listener.setResult(locationSettingsResult);
        // The reference is dropped after delivery, so the stub holds the listener only until the
        // first result.
        this.listener = null;
    }

    @Override // unnamed.ServiceStub
    public boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        if (dispatchBaseTransaction(i, parcel, parcel2, i2)) {
            return true;
        }
        // Other codes not handled by the base return false.
        if (i != 1) {
            return false;
        }
        onSettingsResult((LocationSettingsResult) ProxyParcelHelper.readParcelable(parcel, LocationSettingsResult.CREATOR));
        return true;
    }
}
