/*
 * Client-side binder proxy that tags its transactions with the device orientation listener
 * interface descriptor.
 */
package unnamed;

import android.os.IBinder;

public final class DeviceOrientationListenerProxy
  extends ServiceProxy
  implements IDeviceOrientationListener
{
  public DeviceOrientationListenerProxy(IBinder paramIBinder)
  {
    super(paramIBinder, "com.google.android.gms.location.IDeviceOrientationListener");
  }
}
