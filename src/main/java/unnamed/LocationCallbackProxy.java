/*
 * Sending side of the location callback interface: each method writes its argument into a fresh
 * data parcel and sends it as a one-way transaction under the callback descriptor.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationResult;

public final class LocationCallbackProxy
  extends ServiceProxy
  implements LocationCallbackInterface
{
  public LocationCallbackProxy(IBinder paramIBinder)
  {
    super(paramIBinder, "com.google.android.gms.location.ILocationCallback");
  }
  
  @Override
  public final void onLocationResult(LocationResult paramLocationResult)
    throws RemoteException
  {
    Parcel localParcel = obtainData();
    ProxyParcelHelper.writeParcelable(localParcel, paramLocationResult);
    // Code 1 must match the case LocationCallbackStub.onTransact decodes as a LocationResult.
    sendOneway(1, localParcel);
  }
  
  @Override
  public final void onLocationAvailability(LocationAvailability paramLocationAvailability)
    throws RemoteException
  {
    Parcel localParcel = obtainData();
    ProxyParcelHelper.writeParcelable(localParcel, paramLocationAvailability);
    // Code 2 pairs with the stub's LocationAvailability case.
    sendOneway(2, localParcel);
  }
}
