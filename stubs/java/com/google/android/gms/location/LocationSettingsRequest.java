// Stand-in for Play services' LocationSettingsRequest: the settings check request the location service is sent (type only).
package com.google.android.gms.location;

public final class LocationSettingsRequest {
}
