// Stand-in for Play services' location request update the location service is sent (type only).
package com.google.android.gms.location.internal;

public final class zzp {
}
