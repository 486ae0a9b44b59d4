/*
 * Rebuilds ParcelableValue objects from a Parcel for the Android framework. The overload without a
 * loader passes a null class loader to the same constructor, and newArray returns a typed array of
 * the given size whose slots are null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

final class ParcelCreator implements Parcelable.ClassLoaderCreator {
    ParcelCreator() {
    }

    @Override
    public final Object createFromParcel(Parcel in, ClassLoader loader) {
        return new ParcelableValue(in, loader);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ParcelableValue[size];
    }

    @Override
    public final Object createFromParcel(Parcel in) {
        return new ParcelableValue(in, null);
    }
}
