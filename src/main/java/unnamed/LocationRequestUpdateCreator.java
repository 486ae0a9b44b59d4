/*
 * Rebuilds a zzp from a tagged parcel: an int, a nested zzn decoded through its own CREATOR, and
 * two binder references, each read only if its field id appears.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.location.internal.zzn;
import com.google.android.gms.location.internal.zzp;

public final class LocationRequestUpdateCreator
  implements Parcelable.Creator
{
  @Override
  public final Object[] newArray(int paramInt)
  {
    return new zzp[paramInt];
  }
  
  @Override
  public final Object createFromParcel(Parcel paramParcel)
  {
    int i = ParcelReader.readHeader(paramParcel);
    // Without the matching field, the nested object and both binders stay null and the int stays
    // 1.
    zzn localzzn = null;
    IBinder localIBinder1 = null;
    IBinder localIBinder2 = null;
    int k = 1;
    for (;;)
    {
      if (paramParcel.dataPosition() >= i) {
        break;
      }
      int j = paramParcel.readInt();
      switch (0xFFFF & j)
      {
      default: 
        ParcelReader.skipField(paramParcel, j);
        break;
      case 1: 
        k = ParcelReader.readInt(paramParcel, j);
        break;
      case 2: 
        localzzn = (zzn)ParcelReader.createParcelable(paramParcel, j, zzn.CREATOR);
        break;
      case 3: 
        // The field 3 binder becomes the third constructor argument and the field 4 binder the
        // fourth.
        localIBinder1 = ParcelReader.readBinder(paramParcel, j);
        break;
      case 4: 
        localIBinder2 = ParcelReader.readBinder(paramParcel, j);
      }
    }
    ParcelReader.checkEnd(paramParcel, i);
    return new zzp(k, localzzn, localIBinder1, localIBinder2);
  }
}
