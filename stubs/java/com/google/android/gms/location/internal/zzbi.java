// Stand-in for Play services' location-update request the location service is sent (type only).
package com.google.android.gms.location.internal;

public final class zzbi {
}
