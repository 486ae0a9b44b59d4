// Stand-in for Phenotype's FlagOverride (outside code): a local override of one flag for one configuration package and user.
package com.google.android.gms.phenotype;

import android.os.Parcelable;
import unnamed.FlagOverrideCreator;

public final class FlagOverride {
    public static final Parcelable.Creator CREATOR = new FlagOverrideCreator();

    public final String a;
    public final String b;
    public final Flag c;
    public final boolean d;

    public FlagOverride(String configurationName, String userName, Flag flag, boolean committed) {
        this.a = configurationName;
        this.b = userName;
        this.c = flag;
        this.d = committed;
    }
}
