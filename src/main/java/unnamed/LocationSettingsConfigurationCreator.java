/*
 * Rebuilds a LocationSettingsConfiguration from a tagged parcel of three strings at field ids 1, 2
 * and 5, each defaulting to the empty string.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.location.LocationSettingsConfiguration;

public final class LocationSettingsConfigurationCreator
  implements Parcelable.Creator
{
  @Override
  public final Object[] newArray(int paramInt)
  {
    return new LocationSettingsConfiguration[paramInt];
  }
  
  @Override
  public final Object createFromParcel(Parcel paramParcel)
  {
    int j = ParcelReader.readHeader(paramParcel);
    String str1 = "";
    String str2 = "";
    String str3 = "";
    for (;;)
    {
      if (paramParcel.dataPosition() >= j) {
        break;
      }
      int i = paramParcel.readInt();
      switch (0xFFFF & i)
      {
      // Ids 3 and 4 fall through to the default branch and are skipped like any unknown id.
      case 3: 
      case 4: 
      default: 
        ParcelReader.skipField(paramParcel, i);
        break;
      case 1: 
        str2 = ParcelReader.createString(paramParcel, i);
        break;
      case 2: 
        str3 = ParcelReader.createString(paramParcel, i);
        break;
      case 5: 
        str1 = ParcelReader.createString(paramParcel, i);
      }
    }
    ParcelReader.checkEnd(paramParcel, j);
    // The field 5 string is passed first, then the strings from fields 1 and 2.
    return new LocationSettingsConfiguration(str1, str2, str3);
  }
}
