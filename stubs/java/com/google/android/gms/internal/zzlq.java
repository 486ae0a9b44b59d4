// Stand-in for the ads SDK's zzlq parcelable (outside code): the banner size a mediation adapter loads with; carries no fields of its own across the parcel.
package com.google.android.gms.internal;

import android.os.Parcel;
import android.os.Parcelable;

public final class zzlq implements Parcelable {
    public static final Parcelable.Creator<zzlq> CREATOR = new Parcelable.Creator<zzlq>() {
        @Override
        public zzlq createFromParcel(Parcel parcel) {
            return new zzlq();
        }

        @Override
        public zzlq[] newArray(int size) {
            return new zzlq[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
