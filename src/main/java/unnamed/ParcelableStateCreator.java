/*
 * Rebuilds ParcelableState objects from a Parcel. It passes along the caller's class loader, or
 * null when the one-argument form is used.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

final class ParcelableStateCreator implements Parcelable.ClassLoaderCreator {
    @Override
    public final Object createFromParcel(Parcel source, ClassLoader loader) {
        return new ParcelableState(source, loader);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ParcelableState[size];
    }

    @Override
    public final Object createFromParcel(Parcel source) {
        // With no loader given, null is passed to the same constructor the two-argument form uses.
        return new ParcelableState(source, null);
    }
}
