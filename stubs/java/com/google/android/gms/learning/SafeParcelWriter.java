// Stand-in helper for Play services' safe-parcel layout (outside code): an object header, then each field as a header
// (0xFFFF0000 | id), its length and its data; the app's *Creator classes read it back through ParcelReader.
package com.google.android.gms.learning;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

final class SafeParcelWriter {
  private SafeParcelWriter() {
  }

  /** Starts an object; returns the position to pass to end. */
  static int begin(Parcel parcel) {
    return field(parcel, 0x4F45);
  }

  static void end(Parcel parcel, int start) {
    int end = parcel.dataPosition();
    parcel.setDataPosition(start - 4);
    parcel.writeInt(end - start);
    parcel.setDataPosition(end);
  }

  private static int field(Parcel parcel, int id) {
    parcel.writeInt(0xFFFF0000 | id);
    parcel.writeInt(0);
    return parcel.dataPosition();
  }

  static void writeBundle(Parcel parcel, int id, Bundle bundle) {
    if (bundle != null) {
      int start = field(parcel, id);
      parcel.writeBundle(bundle);
      end(parcel, start);
    }
  }

  static void writeByteArray(Parcel parcel, int id, byte[] bytes) {
    if (bytes != null) {
      int start = field(parcel, id);
      parcel.writeByteArray(bytes);
      end(parcel, start);
    }
  }

  static void writeParcelable(Parcel parcel, int id, Parcelable value, int flags) {
    if (value != null) {
      int start = field(parcel, id);
      value.writeToParcel(parcel, flags);
      end(parcel, start);
    }
  }
}
