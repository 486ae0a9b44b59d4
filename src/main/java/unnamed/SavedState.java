/*
 * Parcels the superclass state followed by one byte for expanded.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.view.AbsSavedState;

/** Saved state holding whether the view is expanded. */
public final class SavedState extends AbsSavedState {
  public boolean expanded;

  public SavedState(Parcel source, ClassLoader loader) {
    super(source, loader);
    // Any nonzero byte reads as expanded; this read must come after super, in the same order
    // writeToParcel uses.
    expanded = source.readByte() != 0;
  }

  public SavedState(Parcelable source) {
    super(source);
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    super.writeToParcel(out, flags);
    out.writeByte((byte) (expanded ? 1 : 0));
  }

  public static final Parcelable.Creator<SavedState> CREATOR =
      new SavedStateCreator();
}
