package com.google.android.apps.cerebra.links.preview;

import com.google.android.apps.cerebra.links.R;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.common.eventbus.EventBus;
import com.google.common.eventbus.Subscribe;
import com.google.common.util.concurrent.SettableFuture;

import unnamed.CameraManualCaptureStatusChangedEvent;
import unnamed.CameraState3;
import unnamed.CameraSettingsStore;
import unnamed.ManualCaptureCameraTask;
import unnamed.ManualCaptureState;
import unnamed.ManualCaptureTimeoutTask;
import unnamed.ManualCaptureTouchListener;
import unnamed.ResourceHelper;

/**
 * The manual capture button over the camera preview: holding it starts a manual capture on the
 * camera, releasing it stops it; a flash overlay and a progress ring show the capture. If the
 * camera doesn't answer within the timeout the button resets.
 */
public class ManualCaptureController {
  public CameraSettingsStore cameraServiceClient;
  public Context context;
  public Handler mainHandler;
  public EventBus bus;
  public ResourceHelper res;

  /** Set once the camera to capture on is known. */
  public final SettableFuture connectedFuture = SettableFuture.create();
  public CameraState3 cameraState;
  public final Runnable timeoutRunnable = new ManualCaptureTimeoutTask(this);

  public View controlsView;
  public View captureButton;
  public View captureIndicator;
  public RelativeLayout captureOverlay;
  public ImageView captureIcon;
  public CircularProgressBar progressBar;
  public ObjectAnimator progressAnimator;
  public View flashView;
  public AlphaAnimation fadeInAnimation;
  public AlphaAnimation fadeOutAnimation;
  public AnimationSet flashAnimation;

  /** Finds the controls inside the preview, listens to the capture button and looks up the camera. */
  public final void bindViews(View root) {
    controlsView = root.findViewById(R.id.manual_capture_controls);
    captureButton = root.findViewById(R.id.manual_capture_button);
    captureIndicator = root.findViewById(R.id.manual_capture_indicator);
    captureButton.setOnTouchListener(new ManualCaptureTouchListener(this));
    cameraServiceClient.initializeWithCallback(context, new ManualCaptureCameraTask(this));
  }

  /**
   * Its camera's manual-capture state: capturing (the camera answered) ends the wait for it and runs the overlay, the
   * flash and the progress ring; idle (the capture ended) resets the button.
   */
  @Subscribe
  public void onEvent(CameraManualCaptureStatusChangedEvent event) {
    ManualCaptureState state = ManualCaptureState.forNumber(event.getStatus().flags);
    if (cameraState == null || !cameraState.deviceAddress().equals(event.getCamera().deviceAddress())) {
      return;
    }
    if (state == ManualCaptureState.MANUAL_CAPTURE_STATE_CAPTURING) {
      mainHandler.removeCallbacks(timeoutRunnable);
      captureOverlay.setVisibility(View.VISIBLE);
      flashView.startAnimation(flashAnimation);
      progressAnimator.start();
    } else if (state == ManualCaptureState.MANUAL_CAPTURE_STATE_IDLE) {
      reset();
    }
  }

  /** Back to the idle button: no pending timeout, no progress, no overlay. */
  public final void reset() {
    if (mainHandler != null) {
      mainHandler.removeCallbacks(timeoutRunnable);
    }
    if (progressAnimator != null) {
      progressAnimator.cancel();
    }
    if (progressBar != null) {
      progressBar.setProgress(0f);
    }
    if (flashView != null) {
      flashView.clearAnimation();
    }
    if (captureOverlay != null) {
      captureOverlay.setVisibility(View.GONE);
    }
    if (captureIndicator != null) {
      captureIndicator.setVisibility(View.GONE);
    }
    if (captureButton != null) {
      captureButton.setPressed(false);
      captureButton.setEnabled(true);
      captureButton.setAlpha(1f);
    }
  }
}
