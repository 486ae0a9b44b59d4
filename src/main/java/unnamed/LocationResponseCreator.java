/*
 * Rebuilds a location response from a parcel: walks tagged fields up to the header's end offset,
 * reads field 1 as a Status, skips everything else, then wraps the status, null if absent, in the
 * response.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.internal.zzaf;

public final class LocationResponseCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        return new zzaf[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        Status status = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // Only id 1 is recognized; any other low 16-bit id is skipped.
            if ((65535 & readInt) != 1) {
                ParcelReader.skipUnknownField(parcel, readInt);
            } else {
                status = (Status) ParcelReader.readParcelable(parcel, readInt, Status.CREATOR);
            }
        }
        ParcelReader.finishHeader(parcel, end);
        return new zzaf(status);
    }
}
