/*
 * Checks whether location services are on for a host activity, asks the user to turn them on when
 * needed, and posts the outcome to the event bus as a LocationStatus or a LocationStatusFailure.
 * attach must run first: it stores the activity, registers for its lifecycle, and builds and
 * connects the Google API client that onStart and onStop later reconnect and release. Each check
 * chains LocationSettingsFunction onto failureSubject on the main executor, so a client connection
 * failure recorded there reaches the check's callback. Resolution dialogs are launched with
 * request code 2, and their results come back through onActivityResult.
 */
package com.google.android.apps.cerebra.links.location;

import android.app.Activity;
import android.content.IntentSender;

import com.google.android.apps.cerebra.links.shared.base.CommonActivity;
import com.google.android.apps.cerebra.links.shared.log.L;
import com.google.android.apps.common.inject.annotation.MainLooper;
import com.google.android.gms.common.api.Status;

import java.util.concurrent.Executor;

import javax.inject.Inject;

import unnamed.ScrollStateListener;
import unnamed.LocationCheckStartedEvent;
import unnamed.LocationConnectionCallbacks;
import unnamed.LocationSettingsCallback;
import unnamed.LocationSettingsFunction;
import unnamed.LocationStatus;
import unnamed.LocationStatusFailure;
import unnamed.LocationStatusCallback;
import unnamed.OnActivityResult;
import unnamed.StartObserver;
import unnamed.StopObserver;
import unnamed.eaw;
import unnamed.eax;
import unnamed.eay;
import unnamed.eaz;
import unnamed.ffe;
import android.support.v4.content.ContextCompat;
import com.google.common.eventbus.EventBus;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.SettableFuture;

public class LocationStatusNotifier implements ScrollStateListener, OnActivityResult,
    StartObserver, StopObserver {

  /**
   * Set by attach. handleStatus launches dialogs from it and hasCoarseLocationPermission checks
   * against it, so both need attach to have run.
   */
  public Activity activity;
  /**
   * Only built while null, so one client is reused across later attach and onStart calls.
   */
  public eaw googleApiClient;
  // Fails when the Google API client cannot connect; replaced when the client disconnects.
  public SettableFuture failureSubject = SettableFuture.create();
  @Inject
  public EventBus eventBus;
  @MainLooper
  @Inject
  public Executor mainExecutor;

  private LocationConnectionCallbacks connectionCallbacks = 
      new LocationConnectionCallbacks(this);

  @Inject
  public LocationStatusNotifier() {
  }

  public final void attach(CommonActivity activity) {
    this.activity = activity;

    // Start receiving activity events.
    eventBus.register(activity);
    // Registering with the lifecycle is what makes onStart and onStop run for this notifier.
    activity.lifecycle.register(this);
    // Same build-and-connect steps as onStart, so the client exists as soon as attach returns.
    if (googleApiClient == null) {
      googleApiClient = new eax(activity)
          .a(ffe.a)
          .a((eay) connectionCallbacks)
          .a((eaz) connectionCallbacks)
          .a();
    }
    if (!googleApiClient.j()) {
      googleApiClient.e();
    }
  }

  public final void checkLocationSettings() {
    eventBus.post(new LocationCheckStartedEvent());
    // Futures.transform runs LocationSettingsFunction only once failureSubject completes normally.
    // If failureSubject has failed, the exception skips the function and goes straight to
    // LocationSettingsCallback.
    Futures.addCallback(
        Futures.transform(failureSubject, new LocationSettingsFunction(this), mainExecutor),
        new LocationSettingsCallback(this),
        mainExecutor);
  }

  /** Asks the user to turn location services on where they are off (checkLocationSettings). */
  public final void requestLocation() {
    checkLocationSettings();
  }

  /**
   * Posts whether location services are on (LocationStatusCallback), without asking the user to
   * change anything.
   */
  public final void refresh() {
    // Same chain as checkLocationSettings, but it ends in LocationStatusCallback and posts no
    // LocationCheckStartedEvent first.
    Futures.addCallback(
        Futures.transform(failureSubject, new LocationSettingsFunction(this), mainExecutor),
        new LocationStatusCallback(this),
        mainExecutor);
  }

  /** The host activity's result, handled as in onActivityResult. */
  public final void handleActivityResult(int requestCode, int resultCode) {
    onActivityResult(requestCode, resultCode);
  }

  /**
   * Maps a location settings Status to bus events by its code. 0 posts an enabled LocationStatus
   * carrying the status, 6 opens the resolution dialog, and 8502 or any other code posts a
   * ConfigurationErrorException failure.
   */
  public final void handleStatus(Status status) {
    switch (status.f) {
      case 0:
        L.i("links.location", "Location services already enabled, request succeeded.");
        eventBus.post(LocationStatus.builder()
            .setEnabled(true)
            .setStatus(status)
            .build());
        break;
      case 8502:
        L.e("links.location", "Location settings change unavailable.");
        eventBus.post(LocationStatusFailure.failure(
            new LocationStatusNotifier$ConfigurationErrorException()));
        break;
      case 6:
        L.i("links.location", "Requesting location services.");
        try {
          Activity currentActivity = this.activity;
          if (!status.b()) {
            break;
          }
          // Request code 2 routes the dialog's result to the first branch of onActivityResult,
          // which posts either the enabled status or a DialogDismissedException.
          currentActivity.startIntentSenderForResult(status.h.getIntentSender(), 2, null, 0, 0, 0);
        } catch (IntentSender.SendIntentException e) {
          // A failed launch is posted as a failure, so listeners still get an outcome for the
          // request.
          L.e("links.location", e, "Error setting location services intent.");
          eventBus.post(LocationStatusFailure.failure(e));
        }
        break;
      default:
        new StringBuilder(49).append("Invalid location settings status code:")
        .append(status.f);
        eventBus.post(LocationStatusFailure.failure(
            new LocationStatusNotifier$ConfigurationErrorException()));
        break;
    }
  }

  public final boolean hasCoarseLocationPermission() {
    // 0 is PackageManager.PERMISSION_GRANTED, so this is true only when the activity holds the
    // coarse location permission.
    boolean hasPermission = ContextCompat.checkSelfPermission(activity, "android.permission.ACCESS_COARSE_LOCATION") == 0;
    (new Object[1])[0] = hasPermission;
    return hasPermission;
  }

  @Override
  public final void onActivityResult(int requestCode, int resultCode) {
    Object[] logArgs = {resultCode, requestCode};
    if (requestCode == 2) {
      // -1 is Activity.RESULT_OK. Any other result, including a cancel, counts as a dismissal.
      if (resultCode != -1) {
        L.i("links.location", "User dismissed or cancelled the enable location settings "
            + "dialog.");
        eventBus.post(LocationStatusFailure.failure(
            new LocationStatusNotifier$DialogDismissedException()));
        return;
      }
      L.i("links.location", "User enabled location services in the dialog.");
      eventBus.post(LocationStatus.builder()
          .setEnabled(true)
          .build());
    } else if (requestCode == 3) {
      // On RESULT_OK the client is reconnected only when both k() and j() return false. A client
      // for which either returns true is left alone.
      if (resultCode == -1) {
        if (!googleApiClient.k() && !googleApiClient.j()) {
          L.i("links.location", "Encountered a resolvable Google API error."
              + " Attempting to reconnect.");
          googleApiClient.e();
        }
      } else {
        // Once failed, failureSubject makes every later check and refresh fail with this exception
        // until onStop replaces the subject.
        failureSubject.setException(new LocationStatusNotifier$ClientConnectionFailedException());
        return;
      }
    }
  }

  @Override
  public final void onStart() {
    if (googleApiClient == null) {
      googleApiClient = new eax(activity)
        .a(ffe.a)
        .a((eay) connectionCallbacks)
        .a((eaz) connectionCallbacks)
        .a();
    }
    if (!googleApiClient.j()) {
      googleApiClient.e();
    }
  }

  @Override
  public final void onStop() {
    // The subject is replaced after disconnecting, or when it has already completed, so a failure
    // recorded before the stop does not carry over into the next start.
    if (googleApiClient != null && googleApiClient.j()) {
      googleApiClient.g();
      failureSubject = SettableFuture.create();
    } else if (failureSubject.isDone()) {
      failureSubject = SettableFuture.create();
    }
  }
}
