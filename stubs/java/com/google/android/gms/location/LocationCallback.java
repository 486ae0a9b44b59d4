// Stand-in for Play services' LocationCallback: told of each location update.
package com.google.android.gms.location;

public abstract class LocationCallback {
  public void onLocationResult(LocationResult result) {}
}
