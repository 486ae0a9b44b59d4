/*
 * Binder interface for delivering location callbacks: one method carries a LocationResult, the
 * other a LocationAvailability, and both may throw RemoteException across processes.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationResult;

public abstract interface LocationCallbackInterface
  extends IInterface
{
  public abstract void onLocationResult(LocationResult paramLocationResult)
    throws RemoteException;
  
  public abstract void onLocationAvailability(LocationAvailability paramLocationAvailability)
    throws RemoteException;
}
