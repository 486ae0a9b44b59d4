/*
 * Rebuilds a LocationAvailability from a tagged parcel, reading fields until the end position
 * given by the header and keeping defaults for any field not present.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.NetworkLocationStatus;

public final class LocationAvailabilityCreator
  implements Parcelable.Creator
{
  @Override
  public final Object[] newArray(int paramInt)
  {
    return new LocationAvailability[paramInt];
  }
  
  @Override
  public final Object createFromParcel(Parcel paramParcel)
  {
    // Default for field 4, which the constructor takes as its first argument.
    int i = 1000;
    int j = ParcelReader.readHeader(paramParcel);
    // Fields 1 and 2 default to 1, field 3 to 0, and the status array stays null when field 5 is
    // absent.
    int k = 1;
    long l = 0L;
    NetworkLocationStatus[] arrayOfNetworkLocationStatus = null;
    int m = 1;
    for (;;)
    {
      if (paramParcel.dataPosition() >= j) {
        break;
      }
      int n = paramParcel.readInt();
      switch (0xFFFF & n)
      {
      default: 
        ParcelReader.skipField(paramParcel, n);
        break;
      case 1: 
        k = ParcelReader.readInt(paramParcel, n);
        break;
      case 2: 
        m = ParcelReader.readInt(paramParcel, n);
        break;
      case 3: 
        l = ParcelReader.readLong(paramParcel, n);
        break;
      case 4: 
        i = ParcelReader.readInt(paramParcel, n);
        break;
      case 5: 
        arrayOfNetworkLocationStatus = (NetworkLocationStatus[])ParcelReader.createTypedArray(paramParcel, n, NetworkLocationStatus.CREATOR);
      }
    }
    ParcelReader.checkEnd(paramParcel, j);
    // Constructor order is fields 4, 1, 2, 3, 5, not the order in which ids are numbered.
    return new LocationAvailability(i, k, m, l, arrayOfNetworkLocationStatus);
  }
}
