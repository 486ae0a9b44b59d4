// One bundled third-party licence: the library's name and where its text sits in the licences resource.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class License implements Parcelable, Comparable<License> {
  public static final Parcelable.Creator<License> CREATOR =
      new Parcelable.Creator<License>() {
        @Override
        public License createFromParcel(Parcel in) {
          // Reads the fields in the same order writeToParcel writes them (string, long, int), so
          // changing only one side misreads the rest.
          return new License(in.readString(), in.readLong(), in.readInt());
        }

        @Override
        public License[] newArray(int size) {
          return new License[size];
        }
      };

  public final String libraryName;
  public final long licenseOffset;
  public final int licenseLength;

  public License(String libraryName, long licenseOffset, int licenseLength) {
    this.libraryName = libraryName;
    this.licenseOffset = licenseOffset;
    this.licenseLength = licenseLength;
  }

  @Override
  public int describeContents() {
    // No file descriptors are flattened into the parcel.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(libraryName);
    dest.writeLong(licenseOffset);
    dest.writeInt(licenseLength);
  }

  @Override
  public int compareTo(License other) {
    // Ignores case, so "alpha" sorts before "Beta". Names that are equal apart from case compare
    // as 0 even if their offsets differ.
    return libraryName.compareToIgnoreCase(other.libraryName);
  }

  /** The list shows the library name. */
  @Override
  public String toString() {
    return libraryName;
  }
}
