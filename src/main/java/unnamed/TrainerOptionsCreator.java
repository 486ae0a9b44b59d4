/*
 * Rebuilds TrainerOptions from a parcel: after the object header it walks tagged fields up to the
 * end offset, storing ids 1, 2 and 6 as strings and ids 3 to 5 as Uris, and skips unknown ids.
 * Every field absent from the parcel is passed as null.
 */
package unnamed;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.learning.TrainerOptions;

public final class TrainerOptionsCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        return new TrainerOptions[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Locals are declared in a scattered order; only the constructor call below fixes which id
        // maps to which argument.
        String thirdString = null;
        int end = ParcelReader.readHeader(parcel);
        Uri thirdUri = null;
        Uri secondUri = null;
        Uri firstUri = null;
        String secondString = null;
        String firstString = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // For example, a header whose low 16 bits equal 4 is read as a Uri into secondUri,
            // while one whose low bits equal 7 goes to skipUnknownField.
            switch (65535 & header) {
                case 1:
                    firstString = ParcelReader.readString(parcel, header);
                    break;
                case 2:
                    secondString = ParcelReader.readString(parcel, header);
                    break;
                case 3:
                    firstUri = (Uri) ParcelReader.readParcelable(parcel, header, Uri.CREATOR);
                    break;
                case 4:
                    secondUri = (Uri) ParcelReader.readParcelable(parcel, header, Uri.CREATOR);
                    break;
                case 5:
                    thirdUri = (Uri) ParcelReader.readParcelable(parcel, header, Uri.CREATOR);
                    break;
                case 6:
                    thirdString = ParcelReader.readString(parcel, header);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        ParcelReader.finishHeader(parcel, end);
        // Arguments follow field id order: ids 1 through 6 map to the six parameters left to
        // right, so the two strings come first, then the three Uris, then the last string.
        return new TrainerOptions(firstString, secondString, firstUri, secondUri, thirdUri, thirdString);
    }
}
