// Stand-in for Phenotype's Configurations (outside code): a snapshot of configurations with its tokens; d tells a delta from a full snapshot.
package com.google.android.gms.phenotype;

public final class Configurations {
    public final String a;
    public final String b;
    public final Configuration[] c;
    public final boolean d;
    public final long e;

    public Configurations(String snapshotToken, String serverToken, Configuration[] configurations, boolean isDelta, long configurationVersion) {
        this.a = snapshotToken;
        this.b = serverToken;
        this.c = configurations;
        this.d = isDelta;
        this.e = configurationVersion;
    }
}
