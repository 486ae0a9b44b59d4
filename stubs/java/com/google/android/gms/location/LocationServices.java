// Stand-in for Play services' LocationServices entry point.
package com.google.android.gms.location;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;

import com.google.android.gms.common.api.Status;

public final class LocationServices {
  private LocationServices() {}

  public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
    return new FusedLocationProviderClient(context);
  }

  /**
   * Checks the phone's location setting: code 0 when a location provider is on, else code 6
   * (resolution required) with the system location settings screen as the resolution.
   */
  public static Status checkLocationSettings(Context context) {
    LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    if (locationManager != null
        && (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
            || locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER))) {
      return new Status(0);
    }
    PendingIntent resolution = PendingIntent.getActivity(
        context, 0, new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), PendingIntent.FLAG_IMMUTABLE);
    return new Status(6, "RESOLUTION_REQUIRED", resolution);
  }
}
