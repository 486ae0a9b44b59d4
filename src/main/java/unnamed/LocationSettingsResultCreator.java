/*
 * Rebuilds a LocationSettingsResult from a parcel holding a Status at field 1 and a
 * LocationSettingsStates at field 2, each decoded through its own CREATOR.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStates;

public final class LocationSettingsResultCreator
  implements Parcelable.Creator
{
  @Override
  public final Object[] newArray(int paramInt)
  {
    return new LocationSettingsResult[paramInt];
  }
  
  @Override
  public final Object createFromParcel(Parcel paramParcel)
  {
    int j = ParcelReader.readHeader(paramParcel);
    // Both stay null when their field is missing, so the result can carry a null status or null
    // states.
    Status localStatus = null;
    LocationSettingsStates localLocationSettingsStates = null;
    for (;;)
    {
      if (paramParcel.dataPosition() >= j) {
        break;
      }
      int i = paramParcel.readInt();
      // Fields may arrive in any order after the header; unknown ids are skipped.
      switch (0xFFFF & i)
      {
      default: 
        ParcelReader.skipField(paramParcel, i);
        break;
      case 1: 
        localStatus = (Status)ParcelReader.createParcelable(paramParcel, i, Status.CREATOR);
        break;
      case 2: 
        localLocationSettingsStates = (LocationSettingsStates)ParcelReader.createParcelable(paramParcel, i, LocationSettingsStates.CREATOR);
      }
    }
    ParcelReader.checkEnd(paramParcel, j);
    return new LocationSettingsResult(localStatus, localLocationSettingsStates);
  }
}
