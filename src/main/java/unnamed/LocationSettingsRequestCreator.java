/*
 * Rebuilds a LocationSettingsRequest from a tagged parcel: a list of LocationRequest objects, two
 * flags and an optional nested configuration, each left at its default when absent.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationSettingsConfiguration;
import com.google.android.gms.location.LocationSettingsRequest;

import java.util.ArrayList;

public final class LocationSettingsRequestCreator
  implements Parcelable.Creator
{
  @Override
  public final Object[] newArray(int paramInt)
  {
    return new LocationSettingsRequest[paramInt];
  }
  
  @Override
  public final Object createFromParcel(Parcel paramParcel)
  {
    // Defaults are a null configuration, false for both flags, and a null list when field 1 is
    // absent.
    LocationSettingsConfiguration localLocationSettingsConfiguration = null;
    boolean bool1 = false;
    int i = ParcelReader.readHeader(paramParcel);
    boolean bool2 = false;
    ArrayList localArrayList = null;
    for (;;)
    {
      if (paramParcel.dataPosition() >= i) {
        break;
      }
      int j = paramParcel.readInt();
      switch (0xFFFF & j)
      {
      // Id 4 is skipped along with unknown ids.
      case 4: 
      default: 
        ParcelReader.skipField(paramParcel, j);
        break;
      case 1: 
        localArrayList = ParcelReader.createTypedList(paramParcel, j, LocationRequest.CREATOR);
        break;
      case 2: 
        bool2 = ParcelReader.readBoolean(paramParcel, j);
        break;
      case 3: 
        bool1 = ParcelReader.readBoolean(paramParcel, j);
        break;
      case 5: 
        localLocationSettingsConfiguration = (LocationSettingsConfiguration)ParcelReader.createParcelable(paramParcel, j, LocationSettingsConfiguration.CREATOR);
      }
    }
    ParcelReader.checkEnd(paramParcel, i);
    // bool2 comes from field 2 and bool1 from field 3, so the constructor gets field 2's flag
    // before field 3's.
    return new LocationSettingsRequest(localArrayList, bool2, bool1, localLocationSettingsConfiguration);
  }
}
