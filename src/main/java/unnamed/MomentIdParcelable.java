/*
 * Lets a MomentId cross Android parcel boundaries: writeToParcel stores the timestamp, session id
 * and type, and MomentIdParcelableCreator reads them back in that order, so the hash is recomputed
 * rather than stored.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Parcelable wrapper around a MomentId */
final class MomentIdParcelable implements Parcelable {

    MomentIdParcelable(MomentId momentId) {
        this.momentId = momentId;
    }

    public MomentId momentId;

    public static final Parcelable.Creator CREATOR = new MomentIdParcelableCreator();

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeLong(momentId.getTimestampMs());
        parcel.writeLong(momentId.getSessionId());
        parcel.writeInt(momentId.getType());
    }
}
