/*
 * Creates the parcel wrapper for MomentIdParcelable and sizes its arrays.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

final class MomentIdParcelableCreator implements Parcelable.Creator<MomentIdParcelable> {

    @Override
    public final MomentIdParcelable[] newArray(int i) {
        return new MomentIdParcelable[i];
    }

    @Override
    public final MomentIdParcelable createFromParcel(Parcel parcel) {
        // Java evaluates these arguments left to right, so the reads match the write order of two
        // longs followed by an int.
        return new MomentIdParcelable(MomentId.create(
                parcel.readLong(),
                parcel.readLong(),
                parcel.readInt()));
    }
}
