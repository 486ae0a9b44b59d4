package com.google.android.apps.cerebra.links.home;

import android.Manifest;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.cerebra.links.R;
import com.google.android.apps.cerebra.links.location.LocationStatusNotifier;
import com.google.android.apps.cerebra.links.location.LocationStatusNotifier$DialogDismissedException;
import com.google.android.apps.cerebra.links.shared.base.CommonActivity;
import com.google.android.apps.cerebra.links.shared.base.CommonFragment;
import com.google.android.apps.cerebra.links.shared.log.L;

import javax.inject.Inject;

import unnamed.ComponentInterface;
import unnamed.LocationCheckClickListener;
import unnamed.LocationCheckFragmentInjector;
import unnamed.LocationStatus;
import unnamed.LocationStatusFailure;
import unnamed.LocationStatusHelper;
import com.google.common.eventbus.Subscribe;

/**
 * The home screen fragment that displays the UI to turn on location.
 */
public class LocationCheckFragment extends CommonFragment {

  /**
   * attach() receives the host activity in onViewCreated, where it must be a CommonActivity or the
   * cast throws ClassCastException.
   */
  @Inject public LocationStatusNotifier locationStatusNotifier;

  public LocationStatusHelper locationCheckController;

  /**
   * While false, LocationStatus events are ignored. onStop, a dismissed dialog and any handled
   * enabled status all clear it.
   */
  public boolean locationRequested;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    super.onCreateView(inflater, container, savedInstanceState);
    return inflater.inflate(R.layout.fragment_location_check, null);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    AppBarScrollView appBarScrollView = (AppBarScrollView) view.findViewById(R.id.scroll_view);
    appBarScrollView.attachListener(eventBus, lifecycle);

    locationStatusNotifier.attach((CommonActivity) getActivity());

    // Wire up the listeners
    view.findViewById(R.id.location_check_continue_button)
        .setOnClickListener(new LocationCheckClickListener(this));
  }

  @Override
  public void onStop() {
    // Cleared before super.onStop() so status events delivered while stopped are not acted on.
    this.locationRequested = false;
    super.onStop();
  }

  @Subscribe
  public void onLocationCheckCompleted(LocationStatus locationStatus) {
    if (!locationRequested) {
      // This event is not for us.
      return;
    }

    if (locationStatus.isEnabled()) {
      // If location is enabled, check the location permission.
      String[] coarsePermissions = new String[] {
        Manifest.permission.ACCESS_COARSE_LOCATION};
      if (!locationStatusNotifier.hasCoarseLocationPermission()) {
        // Trigger native permission dialog.
        L.i("links.app", "Requesting location permission.");
        // Request code 1 identifies this request when the permission result comes back.
        requestPermissions(coarsePermissions, 1);
      } else {
        // Already have the right permission, perform next requirement checks
        locationCheckController.refreshLocationStatus();
      }
      // Cleared only on the enabled path, so one completed check is acted on once. On the disabled
      // path the flag stays set, so the next status after the user responds is still handled.
      this.locationRequested = false;
    } else {
      // Otherwise, notify this failure to the user.
      this.locationStatusNotifier.handleStatus(locationStatus.getStatus());
    }
  }

  /**
   * Triggered if the location status check failed, for example if the user closed a required
   * dialog.
   */
  @Subscribe
  public void onLocationStatusFailed(LocationStatusFailure failure) {
    // Other failures leave locationRequested set, so a later LocationStatus is still handled.
    if (failure.getFailure() instanceof LocationStatusNotifier$DialogDismissedException) {
      // User dismissed. Stop trying to trigger more dialogs.
      this.locationRequested = false;
    }
  }

  @Override
  protected final void injectComponent(ComponentInterface injector) {
    ((LocationCheckFragmentInjector) injector).inject(this);
  }
}
