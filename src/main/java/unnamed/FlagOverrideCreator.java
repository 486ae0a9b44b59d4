/*
 * Rebuilds a FlagOverride from a Parcel. It reads tagged fields until the header's end position:
 * two strings, a boolean, and a nested Flag decoded through Flag.CREATOR. Unknown field numbers
 * are skipped, and absent fields stay null or false.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.phenotype.Flag;
import com.google.android.gms.phenotype.FlagOverride;

public final class FlagOverrideCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        return new FlagOverride[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        boolean boolean5 = false;
        String string2 = null;
        String string3 = null;
        Flag flag = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            switch (65535 & readInt) {
                case 2:
                    string2 = ParcelReader.readString(parcel, readInt);
                    break;
                case 3:
                    string3 = ParcelReader.readString(parcel, readInt);
                    break;
                case 4:
                    // The nested Flag is decoded by Flag.CREATOR from within this object's bounds,
                    // so the cast always sees a Flag or null.
                    flag = (Flag) ParcelReader.readParcelable(parcel, readInt, Flag.CREATOR);
                    break;
                case 5:
                    boolean5 = ParcelReader.readBoolean(parcel, readInt);
                    break;
                default:
                    ParcelReader.skipField(parcel, readInt);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        // The constructor takes the boolean last although its field number, 5, comes after the
        // nested Flag's 4.
        return new FlagOverride(string2, string3, flag, boolean5);
    }
}
