/*
 * Parcelable creator for SavedSlideState. The variant without a class loader passes null to the
 * parcel constructor, and newArray returns a typed array of the requested size.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

final class SavedSlideStateCreator implements Parcelable.ClassLoaderCreator {
    SavedSlideStateCreator() {
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new SavedSlideState(parcel, null);
    }

    @Override
    public final Object createFromParcel(Parcel parcel, ClassLoader classLoader) {
        return new SavedSlideState(parcel, classLoader);
    }

    @Override
    public final Object[] newArray(int i) {
        return new SavedSlideState[i];
    }
}
