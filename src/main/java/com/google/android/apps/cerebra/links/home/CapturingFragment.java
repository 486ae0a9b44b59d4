/*
 * Home screen shown while a camera captures. It registers a CapturingStatusUpdater with the camera
 * settings store while started and re-initializes the store without it on stop. Bus events decide
 * what the preview area shows: a PreviewEvent resets the status view and connect button, and a
 * PairedCameraState shows or hides the preview container. The retry listener on the connect button
 * receives this fragment.
 */
package com.google.android.apps.cerebra.links.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.cerebra.links.R;
import com.google.android.apps.cerebra.links.shared.base.CommonFragment;

import javax.inject.Inject;

import unnamed.CameraSettingsStore;
import unnamed.CapturingFragmentInjector;
import unnamed.CapturingRetryListener;
import unnamed.CapturingStatusUpdater;
import unnamed.ComponentInterface;
import unnamed.HomeActivityHelper;
import unnamed.PairedCameraState;
import unnamed.PreviewEvent;
import com.google.common.eventbus.Subscribe;

/**
 * Home screen shown while the camera is capturing.
 */
public class CapturingFragment extends CommonFragment {

  @Inject
  public CameraSettingsStore cameraServiceClient;

  public HomeActivityHelper captureState;

  /**
   * The view fields are bound in onViewCreated, so events and onStart rely on the view having been
   * created.
   */
  public View previewContainer;
  public View statusView;
  public View connectButton;
  /** Shown while the camera captures a timelapse (CapturingStatusUpdater). */
  public View timelapseIndicator;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    super.onCreateView(inflater, container, savedInstanceState);
    return inflater.inflate(R.layout.frag_home_capturing, /* root= */ null);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    AppBarScrollView scrollView = (AppBarScrollView) view.findViewById(R.id.app_bar_scroll_view);
    scrollView.attachListener(eventBus, lifecycle);
    previewContainer = view.findViewById(R.id.capturing_preview_container);
    statusView = view.findViewById(R.id.capturing_preview_status);
    connectButton = view.findViewById(R.id.capturing_preview_button);
    timelapseIndicator = view.findViewById(R.id.capturing_timelapse_indicator);
    connectButton.setOnClickListener(new CapturingRetryListener(this));
  }

  @Override
  public void onStart() {
    super.onStart();
    // Each start re-registers the callback and shows the connect button with the status hidden,
    // whatever state the last visit left.
    cameraServiceClient.initializeWithCallback(getActivity(), new CapturingStatusUpdater(this));
    resetPreviewStatus();
  }

  @Override
  public void onStop() {
    // Re-initializes without the callback given in onStart and hides the preview, so the next
    // start begins with it hidden until a PairedCameraState says otherwise.
    cameraServiceClient.initialize(getActivity());
    previewContainer.setVisibility(View.GONE);
    super.onStop();
  }

  @Subscribe
  public void onEvent(PreviewEvent captureStatus) {
    resetPreviewStatus();
  }

  @Subscribe
  public void onEvent(PairedCameraState cameraState) {
    // Only a remembered paired camera shows the preview container; any other state hides it.
    previewContainer.setVisibility(cameraState.isRemembered() ? View.VISIBLE : View.GONE);
  }

  @Override
  protected final void injectComponent(ComponentInterface component) {
    ((CapturingFragmentInjector) component).inject(this);
  }

  /**
   * The status view and connect button are never shown together after a reset: status hidden,
   * button visible.
   */
  private final void resetPreviewStatus() {
    this.statusView.setVisibility(View.GONE);
    this.connectButton.setVisibility(View.VISIBLE);
  }
}
