/*
 * Rebuilds an ExampleStoreResult from a parcel: after reading the object header it walks tagged
 * fields up to the end offset, taking field 1 as a nested Example and field 2 as a byte array, and
 * skipping every other id.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.learning.Example;
import com.google.android.gms.learning.ExampleStoreResult;

public final class ExampleStoreResultCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        return new ExampleStoreResult[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        byte[] bytes = null;
        Example example = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Either field may be missing, leaving its value null; if an id repeats, the later
            // value overwrites the earlier one.
            switch (65535 & header) {
                case 1:
                    example = (Example) ParcelReader.readParcelable(parcel, header, Example.CREATOR);
                    break;
                case 2:
                    bytes = ParcelReader.readByteArray(parcel, header);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        ParcelReader.finishHeader(parcel, end);
        return new ExampleStoreResult(example, bytes);
    }
}
