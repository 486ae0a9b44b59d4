// Stand-in for the ads SDK's zzlm parcelable (outside code): the ad request a mediation adapter loads with; carries no fields of its own across the parcel.
package com.google.android.gms.internal;

import android.os.Parcel;
import android.os.Parcelable;

public final class zzlm implements Parcelable {
    public static final Parcelable.Creator<zzlm> CREATOR = new Parcelable.Creator<zzlm>() {
        @Override
        public zzlm createFromParcel(Parcel parcel) {
            return new zzlm();
        }

        @Override
        public zzlm[] newArray(int size) {
            return new zzlm[size];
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
