/*
 * Rebuilds a LocationSettingsStates from a parcel of six booleans at field ids 1 to 6, which go to
 * the constructor in id order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.location.LocationSettingsStates;

public final class LocationSettingsStatesCreator
  implements Parcelable.Creator
{
  @Override
  public final Object[] newArray(int paramInt)
  {
    return new LocationSettingsStates[paramInt];
  }
  
  @Override
  public final Object createFromParcel(Parcel paramParcel)
  {
    int k = ParcelReader.readHeader(paramParcel);
    // Each flag defaults to false, so an empty object yields six false values.
    boolean bool1 = false;
    boolean bool2 = false;
    boolean bool3 = false;
    boolean bool4 = false;
    boolean bool5 = false;
    boolean bool6 = false;
    for (;;)
    {
      if (paramParcel.dataPosition() >= k) {
        break;
      }
      int i = paramParcel.readInt();
      // The low 16 bits of the header word pick the field; if an id repeats, the last value wins.
      switch (0xFFFF & i)
      {
      default: 
        ParcelReader.skipField(paramParcel, i);
        break;
      case 1: 
        bool1 = ParcelReader.readBoolean(paramParcel, i);
        break;
      case 2: 
        bool2 = ParcelReader.readBoolean(paramParcel, i);
        break;
      case 3: 
        bool3 = ParcelReader.readBoolean(paramParcel, i);
        break;
      case 4: 
        bool4 = ParcelReader.readBoolean(paramParcel, i);
        break;
      case 5: 
        bool5 = ParcelReader.readBoolean(paramParcel, i);
        break;
      case 6: 
        bool6 = ParcelReader.readBoolean(paramParcel, i);
      }
    }
    ParcelReader.checkEnd(paramParcel, k);
    // For example, a parcel with only field 3 set to true yields (false, false, true, false,
    // false, false).
    return new LocationSettingsStates(bool1, bool2, bool3, bool4, bool5, bool6);
  }
}
