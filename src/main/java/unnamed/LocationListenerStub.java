/*
 * Receiving stub for the location listener interface; every incoming transaction ends in
 * NoSuchMethodError, and no descriptor is passed up.
 */
package unnamed;

import android.os.Parcel;

public class LocationListenerStub
  extends ServiceStub
  implements LocationListenerInterface
{
  @Override
  public boolean onTransact(int paramInt1, Parcel paramParcel1, Parcel paramParcel2, int paramInt2)
  {
    throw new NoSuchMethodError();
  }
  
  protected LocationListenerStub()
  {
    super(null);
  }
}
