/*
 * Rebuilds a Flag from a Parcel. It loops over tagged fields up to the end position from the
 * header, choosing a slot by the low 16 bits of each field's header int. Fields that never appear
 * keep their defaults: null for the strings and bytes, 0 for the numbers, false for the boolean.
 * Unknown field numbers are skipped, and ensureAtEnd runs after the loop before the constructor.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.phenotype.Flag;

public final class FlagCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        return new Flag[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The loop bound depends on this end position, so fields that belong to whatever follows
        // in the parcel are never consumed.
        int end = ParcelReader.readHeader(parcel);
        long long3 = 0;
        String string2 = null;
        String string6 = null;
        boolean boolean4 = false;
        double double5 = 0.0d;
        byte[] bytes7 = null;
        int int8 = 0;
        int int9 = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // Masking with 65535 keeps only the field number. The whole header int still goes to
            // each read call.
            switch (65535 & readInt) {
                case 2:
                    string2 = ParcelReader.readString(parcel, readInt);
                    break;
                case 3:
                    long3 = ParcelReader.readLong(parcel, readInt);
                    break;
                case 4:
                    boolean4 = ParcelReader.readBoolean(parcel, readInt);
                    break;
                case 5:
                    double5 = ParcelReader.readDouble(parcel, readInt);
                    break;
                case 6:
                    string6 = ParcelReader.readString(parcel, readInt);
                    break;
                case 7:
                    bytes7 = ParcelReader.readByteArray(parcel, readInt);
                    break;
                case 8:
                    int8 = ParcelReader.readInt(parcel, readInt);
                    break;
                case 9:
                    int9 = ParcelReader.readInt(parcel, readInt);
                    break;
                default:
                    ParcelReader.skipField(parcel, readInt);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        // The constructor order is not the field order: long3 precedes boolean4, and string6 comes
        // after double5.
        return new Flag(string2, long3, boolean4, double5, string6, bytes7, int8, int9);
    }
}
