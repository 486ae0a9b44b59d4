// Stand-in for Phenotype's FlagOverrides (outside code): a list of flag overrides.
package com.google.android.gms.phenotype;

import java.util.List;

public final class FlagOverrides {
    public final List<FlagOverride> a;

    public FlagOverrides(List<FlagOverride> overrides) {
        this.a = overrides;
    }
}
