package com.google.wear.links.viewer.api;

import android.os.Handler;
import android.os.Looper;

import com.google.android.apps.cerebra.links.shared.jni.JavaObjectProxy;
import com.google.android.apps.cerebra.links.shared.log.L;
import com.google.android.apps.common.proguard.UsedByNative;
import com.google.wear.links.viewer.ui.ControlView;

import unnamed.PreviewCallbacks;
import unnamed.PreviewStopTask;
import unnamed.PreviewStartTask;

/**
 * Provides preview streaming of clips.
 */
@UsedByNative
public class PreviewViewer extends JavaObjectProxy {
  /**
   * Native callbacks post here so that initialized, the stored values and listener calls are
   * handled on the main thread.
   */
  private final Handler handler = new Handler(Looper.getMainLooper());

  private final Engine engine;
  private final ControlView controlView;
  public final PreviewCallbacks listener;
  /**
   * Becomes true only in initializedFromNative(). Until then, color and opacity are only stored.
   */
  private boolean initialized = false;

  /** Color [red, green, blue, alpha] for the background. */
  private final float[] backgroundColor = new float[4];
  /**
   * Defaults to fully opaque.
   */
  private float videoOpacity = 1;

  public PreviewViewer(Engine engine, ControlView touchSensor, PreviewCallbacks listener) {
    this.engine = engine;
    this.controlView = touchSensor;
    this.listener = listener;
  }

  /**
   * Allocates the native object, then initializes it with the engine and control handles. The
   * returned value is the native result. The initialized flag waits for initializedFromNative().
   */
  public final boolean initialize() {
    L.i("links.preview", "initialize()");

    nativeAllocate();
    return nativeInitialize(engine.requirePointer(), controlView.nativeHandle.requirePointer());
  }

  /**
   * Starts streaming a clip for preview.
   *
   * @param hlsUri location of the stream
   * @param clipId id of the clip that is being previewed
   */
  public final void startStreaming(String hlsUri, String clipId) {
    nativeStartPreviewStreaming(hlsUri, clipId);
  }

  /**
   * Stops streaming of the previewed clip.
   */
  public final void stopStreaming() {
    nativeStopPreviewStreaming();
  }

  /**
   * Sets the background color. The alpha is always stored as fully opaque.
   */
  public final void setBackgroundColor(float red, float green, float blue, float alpha) {
    backgroundColor[0] = red;
    backgroundColor[1] = green;
    backgroundColor[2] = blue;
    backgroundColor[3] = 1;

    if (initialized) {
      nativeSetBackgroundColor(red, green, blue, 1);
    }
  }

  /** Set video opacity where 1.0 is fully opaque, 0.0 is fully transparent. */
  public final void setVideoOpacity(float opacity) {
    videoOpacity = opacity;

    if (initialized) {
      nativeSetVideoOpacity(opacity);
    }
  }

  @UsedByNative
  private void initializedFromNative() {
    // Applies the stored color and opacity once native is ready, so values set before readiness
    // are not lost. The listener is told only after that.
    handler.post(() -> {
      initialized = true;
      nativeSetBackgroundColor(backgroundColor[0], backgroundColor[1], backgroundColor[2],
          backgroundColor[3]);
      nativeSetVideoOpacity(videoOpacity);
      listener.onViewerReady();
    });
  }

  @UsedByNative
  private void controlInitializationFailedFromNative() {
    handler.post(new PreviewStartTask(this));
  }

  @UsedByNative
  private void firstFrameRenderedFromNative() {
    handler.post(new PreviewStopTask(this));
  }

  @Override
  protected native void nativeAllocate();

  @Override
  protected native void nativeDispose();

  private native boolean nativeInitialize(long engineHandle, long controlHandle);

  private native void nativeSetBackgroundColor(float red, float green, float blue, float alpha);

  private native void nativeSetVideoOpacity(float opacity);

  private native void nativeStartPreviewStreaming(String hlsUri, String clipId);

  private native void nativeStopPreviewStreaming();
}
