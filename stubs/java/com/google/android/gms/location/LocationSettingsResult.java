// Stand-in for Play services' LocationSettingsResult: the answer to a location settings check (type only).
package com.google.android.gms.location;

public final class LocationSettingsResult {
}
