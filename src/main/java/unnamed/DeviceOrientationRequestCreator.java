/*
 * Rebuilds a DeviceOrientationRequest from a parcel: it reads the header to find where this
 * object's data ends, then reads tagged fields up to that position, overriding defaults only for
 * the fields that are present.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.location.DeviceOrientationRequest;

public final class DeviceOrientationRequestCreator
  implements Parcelable.Creator
{
  @Override
  public final Object[] newArray(int paramInt)
  {
    return new DeviceOrientationRequest[paramInt];
  }
  
  @Override
  public final Object createFromParcel(Parcel paramParcel)
  {
    int i = ParcelReader.readHeader(paramParcel);
    // Defaults are kept for any field the parcel omits, so an empty object yields (true, 50, 0,
    // Long.MAX_VALUE, Integer.MAX_VALUE).
    boolean bool = true;
    long l1 = 50L;
    float f = 0.0F;
    long l2 = 9223372036854775807L;
    int j = Integer.MAX_VALUE;
    for (;;)
    {
      if (paramParcel.dataPosition() >= i) {
        break;
      }
      int k = paramParcel.readInt();
      // The low 16 bits of the header word give the field id; unknown ids are skipped, and a
      // repeated id overwrites the earlier value.
      switch (0xFFFF & k)
      {
      default: 
        ParcelReader.skipField(paramParcel, k);
        break;
      case 1: 
        bool = ParcelReader.readBoolean(paramParcel, k);
        break;
      case 2: 
        l1 = ParcelReader.readLong(paramParcel, k);
        break;
      case 3: 
        f = ParcelReader.readFloat(paramParcel, k);
        break;
      case 4: 
        l2 = ParcelReader.readLong(paramParcel, k);
        break;
      case 5: 
        j = ParcelReader.readInt(paramParcel, k);
      }
    }
    ParcelReader.checkEnd(paramParcel, i);
    return new DeviceOrientationRequest(bool, l1, f, l2, j);
  }
}
