// Stand-in for Play services' fused location client, answered from the platform LocationManager's providers.
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Unlike the real client, which answers with its own fused fix, this keeps the enabled platform
 * provider's fix with the largest getTime, so a network fix at 2000 beats a GPS fix at 1000.
 */
public class FusedLocationProviderClient {
  private final LocationManager locationManager;
  private final Map<LocationCallback, LocationListener> listeners = new HashMap<>();

  public FusedLocationProviderClient(Context context) {
    this.locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
  }

  /** The newest last-known fix of the enabled providers; null when none has one. Needs location permission. */
  public Task<Location> getLastLocation() {
    TaskCompletionSource<Location> source = new TaskCompletionSource<>();
    try {
      Location best = null;
      for (String provider : locationManager.getProviders(true)) {
        Location location = locationManager.getLastKnownLocation(provider);
        if (location != null && (best == null || location.getTime() > best.getTime())) {
          best = location;
        }
      }
      source.setResult(best);
    } catch (SecurityException e) {
      source.setException(e);
    }
    return source.getTask();
  }

  /** Updates from the network provider (or GPS for high accuracy), delivered on looper. */
  public Task<Void> requestLocationUpdates(
      LocationRequest request, final LocationCallback callback, Looper looper) {
    TaskCompletionSource<Void> source = new TaskCompletionSource<>();
    // Only high accuracy picks GPS; every other priority, even no power, requests the network
    // provider.
    String provider =
        request.getPriority() == LocationRequest.PRIORITY_HIGH_ACCURACY
            ? LocationManager.GPS_PROVIDER
            : LocationManager.NETWORK_PROVIDER;
    LocationListener listener =
        new LocationListener() {
          @Override
          public void onLocationChanged(Location location) {
            callback.onLocationResult(LocationResult.create(Collections.singletonList(location)));
          }

          @Override
          public void onStatusChanged(String provider, int status, Bundle extras) {}

          @Override
          public void onProviderEnabled(String provider) {}

          @Override
          public void onProviderDisabled(String provider) {}
        };
    try {
      locationManager.requestLocationUpdates(provider, request.getInterval(), 0f, listener, looper);
      listeners.put(callback, listener);
      source.setResult(null);
    } catch (SecurityException | IllegalArgumentException e) {
      source.setException(e);
    }
    return source.getTask();
  }

  public Task<Void> removeLocationUpdates(LocationCallback callback) {
    TaskCompletionSource<Void> source = new TaskCompletionSource<>();
    LocationListener listener = listeners.remove(callback);
    if (listener != null) {
      locationManager.removeUpdates(listener);
    }
    source.setResult(null);
    return source.getTask();
  }
}
