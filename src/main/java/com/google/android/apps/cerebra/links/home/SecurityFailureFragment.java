package com.google.android.apps.cerebra.links.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.cerebra.links.R;
import com.google.android.apps.cerebra.links.shared.base.CommonFragment;

import javax.inject.Inject;

import unnamed.CameraSettingsStore;
import unnamed.CameraState3;
import unnamed.ComponentInterface;
import unnamed.SecurityFailureFragmentInjector;
import unnamed.SecurityFailureRetryListener;
import unnamed.SecurityFailureStatusUpdater;

/**
 * Fragment which alert the user that the camera security prerequisites have not been completed. This
 * is shown in the home screen.
 */
public class SecurityFailureFragment extends CommonFragment {

  @Inject public CameraSettingsStore cameraServiceClient;

  public CameraState3 securityController;

  // The button for retrying the security flow.
  public View retryButton;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    super.onCreateView(inflater, container, savedInstanceState);
    return inflater.inflate(R.layout.fragment_security_failure, null);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // The layout must contain scroll_view as an AppBarScrollView, or this cast throws.
    AppBarScrollView appBarScrollView = (AppBarScrollView) view.findViewById(R.id.scroll_view);
    appBarScrollView.attachListener(eventBus, lifecycle);

    // Setup the retry button.
    this.retryButton = view.findViewById(R.id.security_retry_button);
    // The button starts disabled on every new view, and nothing in this class enables it.
    this.retryButton.setEnabled(false);
    this.retryButton.setOnClickListener(new SecurityFailureRetryListener(this));
  }

  @Override
  public void onStart() {
    // super.onStart() runs first, and getActivity() is set while the updater is registered.
    super.onStart();

    // Start the update query.
    cameraServiceClient.initializeWithCallback(getActivity(),
        new SecurityFailureStatusUpdater(this));
  }

  @Override
  public void onStop() {
    // Stop the update query.
    cameraServiceClient.initialize(getActivity());
    // Calls initialize() without a callback before super.onStop(), mirroring
    // initializeWithCallback() in onStart.
    super.onStop();
  }

  @Override
  protected final void injectComponent(ComponentInterface injector) {
    ((SecurityFailureFragmentInjector) injector).inject(this);
  }
}
