// Stand-in for Play services' federated-learning Features (outside code): the named feature values of one training
// example (bundle 1), plus a second bundle the parcel layout carries.
package com.google.android.gms.learning;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import unnamed.FeaturesCreator;

public final class Features implements Parcelable {
  public static final Parcelable.Creator CREATOR = new FeaturesCreator();

  public final Bundle values;
  public final Bundle extras;

  public Features() {
    this(new Bundle(), new Bundle());
  }

  public Features(Bundle values, Bundle extras) {
    this.values = values != null ? values : new Bundle();
    this.extras = extras != null ? extras : new Bundle();
  }

  public Features a(String name, boolean value) {
    values.putBoolean(name, value);
    return this;
  }

  public Features a(String name, float value) {
    values.putFloat(name, value);
    return this;
  }

  public Features a(String name, float[] value) {
    values.putFloatArray(name, value);
    return this;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    int start = SafeParcelWriter.begin(parcel);
    SafeParcelWriter.writeBundle(parcel, 1, values);
    SafeParcelWriter.writeBundle(parcel, 2, extras);
    SafeParcelWriter.end(parcel, start);
  }
}
