/*
 * Rebuilds a LocationResult from a parcel whose only known field, id 1, is a typed list of
 * platform Location objects.
 */
package unnamed;

import android.location.Location;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.location.LocationResult;

import java.util.List;

public final class LocationResultCreator
  implements Parcelable.Creator
{
  @Override
  public final Object[] newArray(int paramInt)
  {
    return new LocationResult[paramInt];
  }
  
  @Override
  public final Object createFromParcel(Parcel paramParcel)
  {
    int i = ParcelReader.readHeader(paramParcel);
    // Used unchanged when field 1 is absent from the parcel.
    List localList = LocationResult.a;
    for (;;)
    {
      if (paramParcel.dataPosition() >= i) {
        break;
      }
      int j = paramParcel.readInt();
      switch (0xFFFF & j)
      {
      // Any other field id is skipped, and a repeated field 1 replaces the list read earlier.
      default: 
        ParcelReader.skipField(paramParcel, j);
        break;
      case 1: 
        localList = ParcelReader.createTypedList(paramParcel, j, Location.CREATOR);
      }
    }
    ParcelReader.checkEnd(paramParcel, i);
    return new LocationResult(localList);
  }
}
