// Stand-in for Play services' LocationAvailability: the availability report a location callback receives (type only).
package com.google.android.gms.location;

public final class LocationAvailability {
}
