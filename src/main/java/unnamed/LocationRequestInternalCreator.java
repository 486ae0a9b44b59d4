/*
 * Rebuilds a zzn from a tagged parcel holding an orientation request (field 1), a list of
 * ClientIdentity entries (field 2) and a string (field 3).
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.ClientIdentity;
import com.google.android.gms.location.DeviceOrientationRequest;
import com.google.android.gms.location.internal.zzn;

import java.util.List;

public final class LocationRequestInternalCreator
  implements Parcelable.Creator
{
  @Override
  public final Object[] newArray(int paramInt)
  {
    return new zzn[paramInt];
  }
  
  @Override
  public final Object createFromParcel(Parcel paramParcel)
  {
    int k = ParcelReader.readHeader(paramParcel);
    // Absent fields 1 and 2 fall back to zzn's static defaults, and field 3 falls back to null.
    DeviceOrientationRequest localDeviceOrientationRequest = zzn.b;
    List localList = zzn.a;
    String str = null;
    for (;;)
    {
      if (paramParcel.dataPosition() >= k) {
        break;
      }
      int i = paramParcel.readInt();
      switch (0xFFFF & i)
      {
      default: 
        ParcelReader.skipField(paramParcel, i);
        break;
      // Case order in the switch does not matter: field 3 is listed before field 2, but each id is
      // matched on its own.
      case 1: 
        localDeviceOrientationRequest = (DeviceOrientationRequest)ParcelReader.createParcelable(paramParcel, i, DeviceOrientationRequest.CREATOR);
        break;
      case 3: 
        str = ParcelReader.createString(paramParcel, i);
        break;
      case 2: 
        localList = ParcelReader.createTypedList(paramParcel, i, ClientIdentity.CREATOR);
      }
    }
    ParcelReader.checkEnd(paramParcel, k);
    // Argument order matches field ids 1, 2, 3.
    return new zzn(localDeviceOrientationRequest, localList, str);
  }
}
