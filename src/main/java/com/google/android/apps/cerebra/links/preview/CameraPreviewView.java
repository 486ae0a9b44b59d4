package com.google.android.apps.cerebra.links.preview;

import com.google.android.apps.cerebra.links.R;
import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.apps.cerebra.links.help.HelpIntentHelper;
import com.google.common.eventbus.EventBus;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;
import com.google.wear.links.viewer.api.Engine;
import com.google.wear.links.viewer.api.PreviewViewer;
import com.google.wear.links.viewer.ui.ControlView;

import unnamed.AppBarController;
import unnamed.AppEngineFactory;
import unnamed.CameraSelectTask;
import unnamed.CameraSettingsStore;
import unnamed.CameraState3;
import unnamed.MomentRequests;
import unnamed.PreviewCallbacks;
import unnamed.PreviewErrorDialogListener;
import unnamed.PreviewState2;
import unnamed.PreviewTimeoutTask;
import unnamed.PreviewViewCallback;
import unnamed.ResourceHelper;

/**
 * The live camera preview in the expanded app bar. startPreview (in AppBarFragment) moves it from
 * IDLE to REQUESTING_PREVIEW and calls createPreviewViewer, which sets up the native viewer and
 * connects to the camera service; once a camera is picked the preview is requested from it, and
 * once the viewer is ready too the stream starts (WAITING_ON_FIRST_FRAME, then SHOWING_PREVIEW on
 * the first frame). stopPreview tears it all down and shows the error, if any.
 */
public class CameraPreviewView extends FrameLayout {
  public HelpIntentHelper helpIntentHelper;
  public ThrottledErrorDialog throttledErrorDialog;
  public EventBus eventBus;
  public Handler mainHandler;
  public CameraSettingsStore cameraServiceClient;
  public AppEngineFactory appEngineFactory;
  public PreviewEventReporter previewEventReporter;
  public ManualCaptureController manualCaptureController;
  public ResourceHelper res;

  public PreviewState2 previewState = PreviewState2.IDLE;
  /** Told of every state change. */
  public AppBarController stateListener;
  /** The camera the preview comes from, once picked. */
  public CameraState3 cameraState;
  /** Set once the camera is picked. */
  public SettableFuture connectionFuture;
  /** Set once the viewer is ready to stream. */
  public SettableFuture previewReadyFuture;
  /** Done when the preview may be requested from the camera. */
  public ListenableFuture previewRequestFuture;
  public boolean previewRequested;
  public final Runnable previewTimeoutRunnable = new PreviewTimeoutTask(this);
  public PreviewViewer viewer;
  public View backgroundView;
  private Engine engine;
  private ControlView controlView;
  private View errorView;
  private boolean serviceBound;

  public CameraPreviewView(Context context, AttributeSet attrs) {
    super(context, attrs);
    inflate(context, R.layout.camera_preview_view, this);
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    ((PreviewViewCallback) MomentRequests.getComponent(getContext())).onViewReady(this);
    backgroundView = findViewById(R.id.camera_preview_background);
    controlView = (ControlView) findViewById(R.id.camera_preview_control);
    errorView = findViewById(R.id.camera_preview_error);
    errorView.setOnClickListener(new PreviewErrorDialogListener(this));
    manualCaptureController.bindViews(this);
  }

  public final void setState(PreviewState2 state) {
    previewState = state;
    // The timeout is for starting: once the first frame shows, the preview has started.
    if (state == PreviewState2.SHOWING_PREVIEW) {
      mainHandler.removeCallbacks(previewTimeoutRunnable);
    }
    if (stateListener != null) {
      stateListener.hide();
    }
  }

  /** Shows the error badge for a failed preview, or hides it for null. */
  public final void setError(Throwable error) {
    errorView.setVisibility(error == null ? View.GONE : View.VISIBLE);
  }

  /** Returns false, with the preview back to IDLE, when the viewer could not be set up. */
  public final boolean createPreviewViewer() {
    connectionFuture = SettableFuture.create();
    previewRequestFuture = connectionFuture;
    engine = appEngineFactory.acquire();
    viewer = new PreviewViewer(engine, controlView, new PreviewCallbacks(this));
    if (!viewer.initialize()) {
      stopPreview(new CameraPreviewView$CameraPreviewFailedToStartException());
      return false;
    }
    serviceBound = true;
    cameraServiceClient.initializeWithCallback(getContext(), new CameraSelectTask(this));
    return true;
  }

  public final void stopPreview(Throwable error) {
    mainHandler.removeCallbacks(previewTimeoutRunnable);
    if (connectionFuture != null) {
      connectionFuture.cancel(false);
    }
    if (previewReadyFuture != null) {
      previewReadyFuture.cancel(false);
    }
    if (viewer != null) {
      viewer.stopStreaming();
      viewer = null;
    }
    if (engine != null) {
      engine.dispose();
      engine = null;
    }
    if (serviceBound) {
      serviceBound = false;
      cameraServiceClient.release();
    }
    previewRequested = false;
    cameraState = null;
    previewEventReporter.reset();
    setState(PreviewState2.IDLE);
    setError(error);
  }
}
