// Stand-in for Play services' GoogleHelp request: help context, fallback URL (c), theme (d), phone numbers (b), support options.
package com.google.android.gms.googlehelp;

import android.content.Intent;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.feedback.ThemeSettings;

import java.util.ArrayList;
import java.util.List;

public class GoogleHelp implements Parcelable {
  public static final Parcelable.Creator<GoogleHelp> CREATOR =
      new Parcelable.Creator<GoogleHelp>() {
        @Override
        public GoogleHelp createFromParcel(Parcel in) {
          GoogleHelp help = new GoogleHelp(in.readString());
          help.c = in.readParcelable(Uri.class.getClassLoader());
          help.d = in.readParcelable(ThemeSettings.class.getClassLoader());
          in.readStringList(help.b);
          in.readList(help.supportOptionIds, Integer.class.getClassLoader());
          in.readStringList(help.supportOptionLabels);
          in.readTypedList(help.supportOptionIntents, Intent.CREATOR);
          return help;
        }

        @Override
        public GoogleHelp[] newArray(int size) {
          return new GoogleHelp[size];
        }
      };

  public final String appContext;
  /** Phone numbers offered for support. */
  public final List<String> b = new ArrayList<>();
  /** Fallback help URL. */
  public Uri c;
  public ThemeSettings d;
  public final List<Integer> supportOptionIds = new ArrayList<>();
  public final List<String> supportOptionLabels = new ArrayList<>();
  public final List<Intent> supportOptionIntents = new ArrayList<>();

  public GoogleHelp(String appContext) {
    this.appContext = appContext;
  }

  /** Adds a support option (for example chat or call) shown with the help. */
  public GoogleHelp a(int id, String label, Intent intent) {
    supportOptionIds.add(id);
    supportOptionLabels.add(label);
    supportOptionIntents.add(intent);
    return this;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Plain sequential writes that createFromParcel must read back in the same order; the Play
    // services class uses safe-parcel headers instead.
    dest.writeString(appContext);
    dest.writeParcelable(c, flags);
    dest.writeParcelable(d, flags);
    dest.writeStringList(b);
    dest.writeList(supportOptionIds);
    dest.writeStringList(supportOptionLabels);
    dest.writeTypedList(supportOptionIntents);
  }
}
