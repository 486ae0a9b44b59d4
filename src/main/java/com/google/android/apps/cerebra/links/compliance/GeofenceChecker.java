// Checks that the phone is outside the geofenced regions (raw resource "boundaries") where a feature may not run.
package com.google.android.apps.cerebra.links.compliance;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Named;

import unnamed.BooleanConfig;
import unnamed.CachedComplianceFallback;
import unnamed.ComplianceResultSaver;
import unnamed.GeofenceCheckTask;

public class GeofenceChecker {
  /** How long a saved result may stand in for a check that fails. */
  public static final CacheAge cacheMaxAge = new CacheAge(TimeUnit.DAYS.toMillis(1));

  public final Context context;
  public final GeofenceMatcher matcher;
  public final SharedPreferences preferences;
  public final FusedLocationProviderClient locationClient;
  public final LocationRequest locationRequest =
      LocationRequest.create().setPriority(LocationRequest.PRIORITY_LOW_POWER);
  /** Updates are asked for only to refresh the last known location; their results are not read. */
  public final LocationCallback locationCallback = new LocationCallback() {};

  /** When off, no location is read and every check passes. */
  @Inject @Named("enableLocationCheck") public BooleanConfig enableLocationCheck;

  /** GeofenceCheckTask blocks until the location arrives on the main thread, so it runs here. */
  private final ListeningExecutorService executor =
      MoreExecutors.listeningDecorator(Executors.newSingleThreadExecutor());

  public GeofenceChecker(Context context, GeofenceMatcher matcher, SharedPreferences preferences) {
    this.context = context;
    this.matcher = matcher;
    this.preferences = preferences;
    this.locationClient = LocationServices.getFusedLocationProviderClient(context);
  }

  /**
   * True when the phone is outside every boundary. A fresh result is saved; a failed check falls
   * back to a saved result younger than cacheMaxAge, or else fails.
   */
  public final ListenableFuture checkCompliance() {
    if (!enableLocationCheck.isEnabled()) {
      return Futures.immediateFuture(Boolean.TRUE);
    }
    ListenableFuture checked =
        Futures.transform(
            executor.submit(new GeofenceCheckTask(this)),
            new ComplianceResultSaver(this),
            MoreExecutors.directExecutor());
    return Futures.catchingAsync(
        checked, Exception.class, new CachedComplianceFallback(this), MoreExecutors.directExecutor());
  }

  public final void stopLocationUpdates() {
    locationClient.removeLocationUpdates(locationCallback);
  }

  /** A span of time in milliseconds. */
  public static final class CacheAge {
    public final long millis;

    CacheAge(long millis) {
      this.millis = millis;
    }
  }
}
