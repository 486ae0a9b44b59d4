// Stand-in for Phenotype's Configuration (outside code): the flags of one configuration and the names of flags it deletes.
package com.google.android.gms.phenotype;

public final class Configuration {
    public final int a;
    public final Flag[] b;
    public final String[] c;

    public Configuration(int id, Flag[] flags, String[] deletedFlagNames) {
        this.a = id;
        this.b = flags;
        this.c = deletedFlagNames;
    }
}
