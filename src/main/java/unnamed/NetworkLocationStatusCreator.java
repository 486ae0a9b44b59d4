/*
 * Rebuilds a NetworkLocationStatus from a tagged parcel with two ints and two longs, keeping
 * defaults for any missing field.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.location.NetworkLocationStatus;

public final class NetworkLocationStatusCreator
  implements Parcelable.Creator
{
  @Override
  public final Object[] newArray(int paramInt)
  {
    return new NetworkLocationStatus[paramInt];
  }
  
  @Override
  public final Object createFromParcel(Parcel paramParcel)
  {
    // Fields 1 and 2 default to 1, and fields 3 and 4 default to -1.
    int i = 1;
    long l1 = -1L;
    int j = ParcelReader.readHeader(paramParcel);
    long l2 = -1L;
    int k = 1;
    for (;;)
    {
      if (paramParcel.dataPosition() >= j) {
        break;
      }
      int m = paramParcel.readInt();
      switch (0xFFFF & m)
      {
      default: 
        ParcelReader.skipField(paramParcel, m);
        break;
      case 1: 
        i = ParcelReader.readInt(paramParcel, m);
        break;
      case 2: 
        k = ParcelReader.readInt(paramParcel, m);
        break;
      case 3: 
        l2 = ParcelReader.readLong(paramParcel, m);
        break;
      case 4: 
        l1 = ParcelReader.readLong(paramParcel, m);
      }
    }
    ParcelReader.checkEnd(paramParcel, j);
    // Arguments follow field ids 1 to 4, giving i, k, l2, l1, even though l1 is declared first.
    return new NetworkLocationStatus(i, k, l2, l1);
  }
}
