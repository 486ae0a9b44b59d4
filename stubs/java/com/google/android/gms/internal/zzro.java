// Stand-in for the ads SDK's zzro parcelable (outside code): the native ad options a mediation adapter loads with; carries no fields of its own across the parcel.
package com.google.android.gms.internal;

import android.os.Parcel;
import android.os.Parcelable;

public final class zzro implements Parcelable {
    public static final Parcelable.Creator<zzro> CREATOR = new Parcelable.Creator<zzro>() {
        @Override
        public zzro createFromParcel(Parcel parcel) {
            return new zzro();
        }

        @Override
        public zzro[] newArray(int size) {
            return new zzro[size];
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
