/*
 * Binder proxy bound to the location listener descriptor, adding no methods beyond its base class.
 */
package unnamed;

import android.os.IBinder;

public final class LocationListenerProxy
  extends ServiceProxy
  implements LocationListenerInterface
{
  public LocationListenerProxy(IBinder paramIBinder)
  {
    super(paramIBinder, "com.google.android.gms.location.ILocationListener");
  }
}
