/*
 * Saved view state that parcels three values on top of the parent state: the selected page, a
 * position offset and whether that offset was applied.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.view.AbsSavedState;

public final class SavedSlideState extends AbsSavedState {
    public static final Parcelable.Creator CREATOR = new SavedSlideStateCreator();
    public boolean offsetApplied;
    public float positionOffset;
    public int selectedPage;

    public SavedSlideState(Parcelable parcelable) {
        super(parcelable);
    }

    public SavedSlideState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        // Fields are read in the order writeToParcel writes them: int, then float, then one byte.
        // Changing either order corrupts the restored state.
        this.selectedPage = parcel.readInt();
        this.positionOffset = parcel.readFloat();
        this.offsetApplied = parcel.readByte() != 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeInt(this.selectedPage);
        parcel.writeFloat(this.positionOffset);
        // The boolean travels as one byte, 1 or 0, and the reader treats any nonzero byte as true.
        parcel.writeByte(this.offsetApplied ? (byte) 1 : 0);
    }
}
