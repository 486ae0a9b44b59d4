/*
 * Rebuilds a FlagOverrides from a Parcel. Only field 2 is read, as a typed list of FlagOverride
 * through FlagOverride.CREATOR, and every other field is skipped.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.phenotype.FlagOverride;
import com.google.android.gms.phenotype.FlagOverrides;

import java.util.ArrayList;

public final class FlagOverridesCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        return new FlagOverrides[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        ArrayList arrayList = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            if ((65535 & readInt) != 2) {
                ParcelReader.skipField(parcel, readInt);
            } else {
                arrayList = ParcelReader.readTypedList(parcel, readInt, FlagOverride.CREATOR);
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        // If field 2 never appears, the list passed here is null rather than empty.
        return new FlagOverrides(arrayList);
    }
}
