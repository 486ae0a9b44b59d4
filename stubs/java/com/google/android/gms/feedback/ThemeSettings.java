// Stand-in for Play services' feedback/help ThemeSettings: a = theme id, b = primary color.
package com.google.android.gms.feedback;

import android.os.Parcel;
import android.os.Parcelable;

public class ThemeSettings implements Parcelable {
  public static final Parcelable.Creator<ThemeSettings> CREATOR =
      new Parcelable.Creator<ThemeSettings>() {
        @Override
        public ThemeSettings createFromParcel(Parcel in) {
          ThemeSettings settings = new ThemeSettings();
          settings.a = in.readInt();
          settings.b = in.readInt();
          return settings;
        }

        @Override
        public ThemeSettings[] newArray(int size) {
          return new ThemeSettings[size];
        }
      };

  public int a;
  public int b;

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Writes two bare ints, without the safe-parcel headers the Play services class writes.
    dest.writeInt(a);
    dest.writeInt(b);
  }
}
