/*
 * Rebuilds a LocationRequest from a tagged parcel with eight fields, starting from defaults and
 * overwriting each field whose id appears before the end position given by the header.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.location.LocationRequest;

public final class LocationRequestCreator
  implements Parcelable.Creator
{
  @Override
  public final Object[] newArray(int paramInt)
  {
    return new LocationRequest[paramInt];
  }
  
  @Override
  public final Object createFromParcel(Parcel paramParcel)
  {
    int j = ParcelReader.readHeader(paramParcel);
    // Defaults for fields 1 to 8 in order, used when the parcel omits them; fields 5 and 6 default
    // to Long.MAX_VALUE and Integer.MAX_VALUE.
    int k = 102;
    long l1 = 3600000L;
    long l2 = 600000L;
    boolean bool = false;
    long l3 = 9223372036854775807L;
    int m = Integer.MAX_VALUE;
    float f = 0.0F;
    long l4 = 0L;
    for (;;)
    {
      if (paramParcel.dataPosition() >= j) {
        break;
      }
      int i = paramParcel.readInt();
      // Field ids come from the low 16 bits of the header word; unknown ids are skipped rather
      // than rejected.
      switch (0xFFFF & i)
      {
      default: 
        ParcelReader.skipField(paramParcel, i);
        break;
      case 1: 
        k = ParcelReader.readInt(paramParcel, i);
        break;
      case 2: 
        l1 = ParcelReader.readLong(paramParcel, i);
        break;
      case 3: 
        l2 = ParcelReader.readLong(paramParcel, i);
        break;
      case 4: 
        bool = ParcelReader.readBoolean(paramParcel, i);
        break;
      case 5: 
        l3 = ParcelReader.readLong(paramParcel, i);
        break;
      case 6: 
        m = ParcelReader.readInt(paramParcel, i);
        break;
      case 7: 
        f = ParcelReader.readFloat(paramParcel, i);
        break;
      case 8: 
        l4 = ParcelReader.readLong(paramParcel, i);
      }
    }
    ParcelReader.checkEnd(paramParcel, j);
    // Constructor arguments follow field ids 1 to 8 in order.
    return new LocationRequest(k, l1, l2, bool, l3, m, f, l4);
  }
}
