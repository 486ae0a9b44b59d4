// Stand-in for Play services' fused-location callback result: the status it carries.
package com.google.android.gms.location.internal;

import com.google.android.gms.common.api.Status;

public final class zzaf {
    public final Status a;

    public zzaf(Status status) {
        this.a = status;
    }
}
