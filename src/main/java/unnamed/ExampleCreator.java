/*
 * Rebuilds an Example from a parcel by reading the object header, walking each tagged field up to
 * the end offset, and keeping only the Features field.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.learning.Example;
import com.google.android.gms.learning.Features;

public final class ExampleCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        return new Example[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // readHeader returns the absolute end offset of this object; the loop stops there so data
        // after this object is not consumed.
        int end = ParcelReader.readHeader(parcel);
        Features features = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of each field header are the field id, and unknown ids are skipped.
            // If field 1 is absent, features stays null; if it repeats, the later value wins.
            switch (65535 & header) {
                case 1:
                    features = (Features) ParcelReader.readParcelable(parcel, header, Features.CREATOR);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        ParcelReader.finishHeader(parcel, end);
        return new Example(features);
    }
}
