// Stand-in for Phenotype's ExperimentTokens (outside code): the experiment tokens of one configuration package.
package com.google.android.gms.phenotype;

public final class ExperimentTokens {
    public final String a;
    public final byte[] b;
    public final byte[][] c;
    public final byte[][] d;
    public final byte[][] e;
    public final byte[][] f;
    public final int[] g;
    public final byte[][] h;

    public ExperimentTokens(String user, byte[] directToken, byte[][] gaiaCrossExperimentTokens, byte[][] pseudonymousCrossExperimentTokens,
            byte[][] alwaysCrossExperimentTokens, byte[][] otherCrossExperimentTokens, int[] weakExperimentIds, byte[][] additionalDirectExperimentTokens) {
        this.a = user;
        this.b = directToken;
        this.c = gaiaCrossExperimentTokens;
        this.d = pseudonymousCrossExperimentTokens;
        this.e = alwaysCrossExperimentTokens;
        this.f = otherCrossExperimentTokens;
        this.g = weakExperimentIds;
        this.h = additionalDirectExperimentTokens;
    }

    // The direct experiment token as text (Base64), as the app stores it in its experiment config.
    public final String a() {
        return b == null ? "" : android.util.Base64.encodeToString(b, android.util.Base64.NO_WRAP);
    }
}
