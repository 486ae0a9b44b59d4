/*
 * Rebuilds SavedState from a parcel for the framework, with or without a class loader.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

final class SavedStateCreator
    implements Parcelable.ClassLoaderCreator<SavedState> {

  @Override
  public SavedState createFromParcel(Parcel in, ClassLoader loader) {
    return new SavedState(in, loader);
  }

  @Override
  public SavedState[] newArray(int size) {
    return new SavedState[size];
  }

  @Override
  public SavedState createFromParcel(Parcel in) {
    // Without a loader, the superclass state is read with null.
    return new SavedState(in, null);
  }
}
