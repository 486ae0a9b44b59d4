/*
 * Receiving side of the location callback interface: onTransact decodes codes 1 and 2 into a
 * LocationResult or a LocationAvailability, and each handler wraps the value in an event that it
 * passes to the ListenerHolder.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationResult;

public class LocationCallbackStub
  extends ServiceStub
  implements LocationCallbackInterface
{
  /**
   * Set only by the one-argument constructor; it must be non-null before any callback arrives,
   * since both handlers dereference it.
   */
  public ListenerHolder listenerHolder;
  
  public LocationCallbackStub()
  {
    super("com.google.android.gms.location.ILocationCallback");
  }
  
  @Override
  public boolean onTransact(int paramInt1, Parcel paramParcel1, Parcel paramParcel2, int paramInt2)
    throws RemoteException
  {
    // Base transactions are handled first; unknown codes return false to signal they were not
    // handled.
    if (handleBaseTransaction(paramInt1, paramParcel1, paramParcel2, paramInt2)) {
      return true;
    }
    switch (paramInt1)
    {
    default: 
      return false;
    case 1: 
      onLocationResult((LocationResult)ProxyParcelHelper.readParcelable(paramParcel1, LocationResult.CREATOR));
      break;
    case 2: 
      onLocationAvailability((LocationAvailability)ProxyParcelHelper.readParcelable(paramParcel1, LocationAvailability.CREATOR));
      break;
    }
    return true;
  }
  
  public LocationCallbackStub(ListenerHolder paramListenerHolder)
  {
    this();
    listenerHolder = paramListenerHolder;
  }
  
  @Override
  public void onLocationResult(LocationResult paramLocationResult)
  {
    listenerHolder.notifyListener(new LocationResultEvent(paramLocationResult));
  }
  
  @Override
  public void onLocationAvailability(LocationAvailability paramLocationAvailability)
  {
    listenerHolder.notifyListener(new LocationAvailabilityEvent(paramLocationAvailability));
  }
  
  /**
   * Synchronized on this stub; drops the holder's listener reference but keeps the holder itself.
   */
  public synchronized void clear()
  {
    listenerHolder.listener = null;
  }
}
