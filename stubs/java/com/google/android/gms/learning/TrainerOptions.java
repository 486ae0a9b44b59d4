// Stand-in for Play services' federated-learning TrainerOptions (outside code): what a trainer is set up with, written
// in the safe-parcel layout that the app's TrainerOptionsCreator reads (fields 1, 2 and 6 strings, 3 to 5 URIs).
package com.google.android.gms.learning;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import unnamed.QueryParams;
import unnamed.TrainerOptionsCreator;

public final class TrainerOptions implements Parcelable {
  public static final Parcelable.Creator CREATOR = new TrainerOptionsCreator();

  public final String sessionName;
  public final String value;
  public final Uri firstUri;
  public final Uri secondUri;
  public final Uri thirdUri;
  public final String type;

  public TrainerOptions(String sessionName, String value, Uri firstUri, Uri secondUri, Uri thirdUri, String type) {
    this.sessionName = sessionName;
    this.value = value;
    this.firstUri = firstUri;
    this.secondUri = secondUri;
    this.thirdUri = thirdUri;
    this.type = type;
  }

  /** A fresh set of parameters to build options from (its value starts empty). */
  public static QueryParams a() {
    return new QueryParams();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    parcel.writeInt(0xFFFF0000 | 0x4F45);
    parcel.writeInt(0);
    int start = parcel.dataPosition();
    writeString(parcel, 1, sessionName);
    writeString(parcel, 2, value);
    writeUri(parcel, 3, firstUri, flags);
    writeUri(parcel, 4, secondUri, flags);
    writeUri(parcel, 5, thirdUri, flags);
    writeString(parcel, 6, type);
    patchSize(parcel, start);
  }

  private static void writeString(Parcel parcel, int id, String text) {
    if (text != null) {
      parcel.writeInt(0xFFFF0000 | id);
      parcel.writeInt(0);
      int start = parcel.dataPosition();
      parcel.writeString(text);
      patchSize(parcel, start);
    }
  }

  private static void writeUri(Parcel parcel, int id, Uri uri, int flags) {
    if (uri != null) {
      parcel.writeInt(0xFFFF0000 | id);
      parcel.writeInt(0);
      int start = parcel.dataPosition();
      uri.writeToParcel(parcel, flags);
      patchSize(parcel, start);
    }
  }

  /** Writes the length of what follows start into the int just before it. */
  private static void patchSize(Parcel parcel, int start) {
    int end = parcel.dataPosition();
    parcel.setDataPosition(start - 4);
    parcel.writeInt(end - start);
    parcel.setDataPosition(end);
  }
}
