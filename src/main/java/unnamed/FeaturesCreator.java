/*
 * Rebuilds a Features object from a parcel by reading the object header and walking tagged fields
 * to its end offset; fields 1 and 2 each carry a Bundle, and other ids are skipped.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.learning.Features;

public final class FeaturesCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        return new Features[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        // Declared in reverse, but the constructor below receives field 1's bundle first and field
        // 2's second.
        Bundle secondBundle = null;
        Bundle firstBundle = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch (65535 & header) {
                case 1:
                    firstBundle = ParcelReader.readBundle(parcel, header);
                    break;
                case 2:
                    secondBundle = ParcelReader.readBundle(parcel, header);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        ParcelReader.finishHeader(parcel, end);
        // Either bundle is null when its field is absent from the parcel.
        return new Features(firstBundle, secondBundle);
    }
}
