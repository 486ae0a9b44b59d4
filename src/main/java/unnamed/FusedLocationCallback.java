/*
 * Binder callback interface through which a location response object is delivered to the client.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.location.internal.zzaf;

public interface FusedLocationCallback extends IInterface {
    void onLocationResult(zzaf zzaf) throws RemoteException;
}
