/*
 * Receiving-side binder stub for the orientation listener interface; every incoming transaction
 * ends in NoSuchMethodError, and no descriptor is passed up.
 */
package unnamed;

import android.os.Parcel;

public class DeviceOrientationListenerStub
  extends ServiceStub
  implements IDeviceOrientationListener
{
  @Override
  public boolean onTransact(int paramInt1, Parcel paramParcel1, Parcel paramParcel2, int paramInt2)
  {
    throw new NoSuchMethodError();
  }
  
  protected DeviceOrientationListenerStub()
  {
    super(null);
  }
}
