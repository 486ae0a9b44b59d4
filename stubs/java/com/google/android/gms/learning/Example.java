// Stand-in for Play services' federated-learning Example (outside code): one training example, its Features.
package com.google.android.gms.learning;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ExampleCreator;
import unnamed.FeaturesHolder;

public final class Example implements Parcelable {
  public static final Parcelable.Creator CREATOR = new ExampleCreator();

  public final Features features;

  public Example(Features features) {
    this.features = features;
  }

  /** A builder to set the example's features on. */
  public static FeaturesHolder a() {
    return new FeaturesHolder();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    int start = SafeParcelWriter.begin(parcel);
    SafeParcelWriter.writeParcelable(parcel, 1, features, flags);
    SafeParcelWriter.end(parcel, start);
  }
}
