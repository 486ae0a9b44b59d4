/*
 * Rebuilds an ExperimentTokens object from a Parcel. It reads one tagged field at a time until the
 * position returned by the header read is reached. The low 16 bits of each field's header int pick
 * the field slot, and the full header int goes to the matching ParcelReader call. Field numbers
 * that are not recognised are skipped, and any field that never appears stays null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.phenotype.ExperimentTokens;

public final class ExperimentTokensCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        return new ExperimentTokens[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // end is the parcel position where this object's data stops, so the loop never reads past
        // it into data that follows in the same parcel.
        int end = ParcelReader.readHeader(parcel);
        String string2 = null;
        byte[] bytes3 = null;
        byte[][] tokens4 = null;
        byte[][] tokens5 = null;
        int[] ints8 = null;
        byte[][] tokens6 = null;
        byte[][] tokens7 = null;
        byte[][] tokens9 = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // Only the low 16 bits select the case. A header whose low bits are 3 goes to the
            // byte-array slot whatever its upper bits hold.
            switch (65535 & readInt) {
                case 2:
                    string2 = ParcelReader.readString(parcel, readInt);
                    break;
                case 3:
                    bytes3 = ParcelReader.readByteArray(parcel, readInt);
                    break;
                case 4:
                    tokens4 = ParcelReader.readByteArrayArray(parcel, readInt);
                    break;
                case 5:
                    tokens5 = ParcelReader.readByteArrayArray(parcel, readInt);
                    break;
                case 6:
                    tokens6 = ParcelReader.readByteArrayArray(parcel, readInt);
                    break;
                case 7:
                    tokens7 = ParcelReader.readByteArrayArray(parcel, readInt);
                    break;
                case 8:
                    ints8 = ParcelReader.readIntArray(parcel, readInt);
                    break;
                case 9:
                    tokens9 = ParcelReader.readByteArrayArray(parcel, readInt);
                    break;
                // Skipping unknown field numbers lets a parcel with extra fields still be read.
                default:
                    ParcelReader.skipField(parcel, readInt);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        // The constructor order differs from the field numbers: ints8 is passed seventh, between
        // tokens7 and tokens9.
        return new ExperimentTokens(string2, bytes3, tokens4, tokens5, tokens6, tokens7, ints8, tokens9);
    }
}
