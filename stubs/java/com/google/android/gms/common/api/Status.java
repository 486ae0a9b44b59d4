// Stand-in for Google Play services' Status (outside code): a status code with an optional message; code 0 is success.
package com.google.android.gms.common.api;

import android.os.Parcel;
import android.os.Parcelable;
import unnamed.ParcelReader;

public final class Status implements Parcelable {
    /** Read in the safe-parcel layout: field 1 the code, field 2 the message. */
    public static final Parcelable.Creator<Status> CREATOR = new Parcelable.Creator<Status>() {
        @Override
        public Status createFromParcel(Parcel parcel) {
            int end = ParcelReader.readHeader(parcel);
            int code = 0;
            String message = null;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                switch (header & 0xFFFF) {
                    case 1:
                        code = ParcelReader.readInt(parcel, header);
                        break;
                    case 2:
                        message = ParcelReader.readString(parcel, header);
                        break;
                    default:
                        ParcelReader.skipField(parcel, header);
                }
            }
            ParcelReader.checkEnd(parcel, end);
            return new Status(code, message);
        }

        @Override
        public Status[] newArray(int size) {
            return new Status[size];
        }
    };

    /** The status code (the callers read it under this name). */
    public final int f;
    private final String statusMessage;

    public Status(int statusCode) {
        this(statusCode, null);
    }

    public Status(int statusCode, String statusMessage) {
        this(statusCode, statusMessage, null);
    }

    /** A status the user can resolve by launching the resolution (e.g. code 6 with a settings screen). */
    public Status(int statusCode, String statusMessage, android.app.PendingIntent resolution) {
        this.f = statusCode;
        this.statusMessage = statusMessage;
        this.h = resolution;
    }

    /** The resolution to launch, or null (not parcelled). */
    public final android.app.PendingIntent h;

    /** Whether a resolution can be launched. */
    public boolean b() {
        return h != null;
    }

    public int getStatusCode() {
        return f;
    }

    public String getStatusMessage() {
        return statusMessage;
    }

    public boolean isSuccess() {
        return f <= 0;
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
        parcel.writeInt((4 << 16) | 1);
        parcel.writeInt(f);
        if (statusMessage != null) {
            parcel.writeInt(0xFFFF0000 | 2);
            parcel.writeInt(0);
            int fieldStart = parcel.dataPosition();
            parcel.writeString(statusMessage);
            patchSize(parcel, fieldStart);
        }
        patchSize(parcel, start);
    }

    /** Writes the length of what follows start into the int just before it. */
    private static void patchSize(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Status)) {
            return false;
        }
        Status other = (Status) o;
        return f == other.f && (statusMessage == null ? other.statusMessage == null : statusMessage.equals(other.statusMessage));
    }

    @Override
    public int hashCode() {
        return 31 * f + (statusMessage == null ? 0 : statusMessage.hashCode());
    }

    @Override
    public String toString() {
        return "Status{statusCode=" + f + ", statusMessage=" + statusMessage + "}";
    }
}
