// Stand-in for Phenotype's Flag (outside code): one server-set flag, its value in the field its type g names (1 long, 2 boolean, 3 double, 4 string, 5 bytes).
package com.google.android.gms.phenotype;

import android.os.Parcelable;
import unnamed.FlagCreator;

public final class Flag {
    public static final Parcelable.Creator CREATOR = new FlagCreator();

    public final String a;
    public final long b;
    public final boolean c;
    public final double d;
    public final String e;
    public final byte[] f;
    public final int g;
    public final int h;
    /** The same values under the names the flag comparator reads. */
    public final String name;
    public final int category;

    public Flag(String name, long longValue, boolean booleanValue, double doubleValue, String stringValue, byte[] bytesValue, int valueType, int category) {
        this.a = name;
        this.b = longValue;
        this.c = booleanValue;
        this.d = doubleValue;
        this.e = stringValue;
        this.f = bytesValue;
        this.g = valueType;
        this.h = category;
        this.name = name;
        this.category = category;
    }

    /** The value as text, whatever its type (bytes in Base64). */
    public String a() {
        switch (g) {
            case 1:
                return Long.toString(b);
            case 2:
                return Boolean.toString(c);
            case 3:
                return Double.toString(d);
            case 4:
                return e;
            case 5:
                return android.util.Base64.encodeToString(f, android.util.Base64.NO_PADDING | android.util.Base64.NO_WRAP);
            default:
                throw new IllegalStateException("Invalid enum value: " + g);
        }
    }
}
