// Stand-in for Play services' ExampleStoreResult (outside code): an Example and the token to resume iteration after it.
package com.google.android.gms.learning;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ExampleStoreResultCreator;

public final class ExampleStoreResult implements Parcelable {
  public static final Parcelable.Creator CREATOR = new ExampleStoreResultCreator();

  public final Example example;
  public final byte[] resumptionToken;

  public ExampleStoreResult(Example example, byte[] resumptionToken) {
    this.example = example;
    this.resumptionToken = resumptionToken;
  }

  public static ExampleStoreResult a(Example example, byte[] resumptionToken) {
    return new ExampleStoreResult(example, resumptionToken);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    int start = SafeParcelWriter.begin(parcel);
    SafeParcelWriter.writeParcelable(parcel, 1, example, flags);
    SafeParcelWriter.writeByteArray(parcel, 2, resumptionToken);
    SafeParcelWriter.end(parcel, start);
  }
}
