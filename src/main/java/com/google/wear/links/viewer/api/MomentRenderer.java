/*
 * Runs clip renders in native code and turns each asynchronous native result into a future. The
 * constructor acquires an Engine and initializes the native renderer with its pointer. renderMp4
 * and renderJpeg build a ClipConfig proto and pass it to renderMoment, which starts the native
 * render and stores a SettableFuture under the returned request id. Native code later calls
 * renderCompletedFromNative, which parses the MediaInfo and posts to the main looper, where
 * onRenderCompleted resolves and removes the future. renderMoment asserts it runs on the main
 * thread and completions are posted there, so pendingRenders is used from that one thread.
 */
package com.google.wear.links.viewer.api;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;

import com.google.android.apps.cerebra.links.shared.jni.JavaObjectProxy;
import com.google.android.apps.cerebra.links.shared.log.L;
import com.google.android.apps.common.proguard.UsedByNative;

import java.io.File;
import java.nio.ByteBuffer;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executors;

import unnamed.ClipConfig;
import unnamed.Constants;
import unnamed.ContainerFormat;
import unnamed.CropRegion;
import unnamed.EngineHolder;
import unnamed.HwAccelMode;
import unnamed.MediaFormat2;
import unnamed.MediaInfo;
import unnamed.MomentFrameTask;
import unnamed.MomentSeekTask;
import unnamed.PlayerSettings;
import unnamed.Priority;
import unnamed.RenderAbortedException;
import unnamed.RenderFailedException;
import unnamed.RenderTimeoutException;
import unnamed.RendererNotReadyException;
import unnamed.SourceInfo;
import unnamed.VideoOptions;
import com.google.protobuf.InvalidProtocolBufferException;
import unnamed.GeneratedMessageLite;
import unnamed.ProtoBuilder;

import com.google.common.base.Preconditions;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.common.util.concurrent.SettableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;

/**
 * Renders Moments through the native engine.
 */
@UsedByNative
public class MomentRenderer extends JavaObjectProxy {
  /**
   * Bound to the main looper so that native completions are handled on the same thread that
   * registers futures in renderMoment.
   */
  private final Handler handler = new Handler(Looper.getMainLooper());

  public final ListeningExecutorService executor = MoreExecutors.listeningDecorator(Executors.newSingleThreadExecutor());

  /** Map of JNI requestId to pending render future. */
  private final SparseArray<SettableFuture> pendingRenders = new SparseArray<>();

  private Engine engine;
  /**
   * Holds nativeInitialize's result; while false, isReady is false and dispose skips
   * nativeDispose.
   */
  private boolean initialized = false;
  /**
   * Makes dispose run once and keeps cancellations from reaching native code after release.
   */
  private boolean disposed = false;

  public MomentRenderer(EngineHolder engineHolder) {
    try {
      // If this throws, engine stays null and nativeAllocate is never called.
      this.engine = engineHolder.acquire();
    } catch (Exception e) {
      L.e("links.moment.renderer", e, "Error initializing engine");

      // Dispose of the object, so no further calls succeed.
      dispose();
      // initialized stays false here, so every render call fails at once with
      // RendererNotReadyException.
      return;
    }

    nativeAllocate();
    // The renderer holds the engine's native pointer, which is why dispose releases the renderer
    // before the engine.
    initialized = nativeInitialize(engine.requirePointer());
  }

  /**
   * Releases the native renderer and the engine.
   */
  public void dispose() {
    L.i("links.moment.renderer", "dispose()");

    if (disposed) {
      return;
    }
    disposed = true;

    // Only a successfully initialized native renderer is disposed.
    if (initialized) {
      nativeDispose();
    }

    if (engine != null) {
      // Caches are compacted before the engine is released and the reference cleared.
      engine.compactCaches();
      engine.dispose();
      engine = null;
    }
  }

  /** Returns true when initialized and not disposed. */
  public final boolean isReady() {
    return initialized && !disposed;
  }

  /**
   * Compacts the runtime resource usage caches.
   */
  public final void compactCaches() {
    nativeCompactCaches();
  }

  public final ListenableFuture renderMoment(ClipConfig config) {
    // Throws IllegalStateException when called off the main thread, because pendingRenders has no
    // locking.
    Preconditions.checkState(Looper.getMainLooper() == Looper.myLooper());

    if (!isReady()) {
      return Futures.immediateFailedFuture(new RendererNotReadyException());
    }

    byte[] configData = config.toByteArray();
    // The direct buffer is exactly the serialized length.
    ByteBuffer configByteBuffer = ByteBuffer.allocateDirect(configData.length);
    configByteBuffer.put(configData);

    final int requestId = nativeRenderMoment(configByteBuffer);

    SettableFuture pendingRender = SettableFuture.create();
    // The completion for this id is posted to the main looper, so it cannot run before this put,
    // which is also on the main thread.
    pendingRenders.put(requestId, pendingRender);

    // When a caller cancels the returned future, the native request is cancelled as well;
    // rethrowing keeps the derived future in a failed state.
    Futures.catchingAsync(pendingRender, CancellationException.class, thrown -> {
      // Native code must not be called once the renderer is disposed.
      if (!disposed) {
        nativeCancelRenderRequest(requestId);
      }
      throw (CancellationException) thrown;
    }, MoreExecutors.directExecutor());

    return pendingRender;
  }

  /** Creates a ClipConfig and renders a clip. */
  public final ListenableFuture renderMp4(int priority, String path, int width,
      int height, float fps, HwAccelMode hwAccelMode, int rotationDegrees,
      ProtoBuilder appMetadata, CropRegion cropRegion) {
    if (!isReady()) {
      return Futures.immediateFailedFuture(new RendererNotReadyException());
    }

    ProtoBuilder configBuilder = (ProtoBuilder) ClipConfig.DEFAULT_INSTANCE.newBuilderForType();
    configBuilder.a(Priority.fromValue(priority));

    ProtoBuilder sourceInfoBuilder =
        (ProtoBuilder) SourceInfo.DEFAULT_INSTANCE.newBuilderForType();
    sourceInfoBuilder.M(path);
    sourceInfoBuilder.ay(width);
    sourceInfoBuilder.az(height);
    configBuilder.as(sourceInfoBuilder);

    ProtoBuilder mp4OptionsBuilder =
        (ProtoBuilder) VideoOptions.DEFAULT_INSTANCE.newBuilderForType();
    mp4OptionsBuilder.a(ContainerFormat.MP4);
    mp4OptionsBuilder.a(MediaFormat2.MPEG4_AVC);
    // The frame rate is rounded to the nearest integer, for example 29.97 becomes 30.
    mp4OptionsBuilder.au(Math.round(fps));
    mp4OptionsBuilder.av(1);
    mp4OptionsBuilder.aw(95);
    mp4OptionsBuilder.a(hwAccelMode);
    mp4OptionsBuilder.ax(rotationDegrees);

    if (cropRegion != null) {
      mp4OptionsBuilder.a(cropRegion);
    }

    // A null metadata builder is replaced with a default one so that applyAppMetadata always has a
    // target.
    if (appMetadata == null) {
      appMetadata = (ProtoBuilder) PlayerSettings.DEFAULT_INSTANCE.newBuilderForType();
    }

    // Changes the caller's builder in place before it is attached to the options.
    applyAppMetadata(appMetadata);
    mp4OptionsBuilder.ar(appMetadata);
    configBuilder.at(mp4OptionsBuilder);

    ClipConfig config = (ClipConfig) configBuilder.g();

    return renderMoment(config);
  }

  /**
   * Builds the same config shape as renderMp4 but with an unspecified container, JPEG format and
   * no frame rate.
   */
  public final ListenableFuture renderJpeg(int priority, String path, int width,
      HwAccelMode hwAccelMode, int rotationDegrees, ProtoBuilder appMetadata,
      CropRegion cropRegion) {
    if (!isReady()) {
      return Futures.immediateFailedFuture(new RendererNotReadyException());
    }

    ProtoBuilder configBuilder = (ProtoBuilder) ClipConfig.DEFAULT_INSTANCE.newBuilderForType();
    configBuilder.a(Priority.fromValue(priority));

    ProtoBuilder sourceInfoBuilder =
        (ProtoBuilder) SourceInfo.DEFAULT_INSTANCE.newBuilderForType();
    sourceInfoBuilder.M(path);
    sourceInfoBuilder.ay(width);
    sourceInfoBuilder.az(width);
    configBuilder.as(sourceInfoBuilder);

    ProtoBuilder mp4OptionsBuilder =
        (ProtoBuilder) VideoOptions.DEFAULT_INSTANCE.newBuilderForType();
    mp4OptionsBuilder.a(ContainerFormat.UNSPECIFIED);
    mp4OptionsBuilder.a(MediaFormat2.JPEG);
    mp4OptionsBuilder.aw(95);
    mp4OptionsBuilder.a(hwAccelMode);
    mp4OptionsBuilder.ax(rotationDegrees);

    if (cropRegion != null) {
      mp4OptionsBuilder.a(cropRegion);
    }

    if (appMetadata == null) {
      appMetadata = (ProtoBuilder) PlayerSettings.DEFAULT_INSTANCE.newBuilderForType();
    }

    applyAppMetadata(appMetadata);
    mp4OptionsBuilder.ar(appMetadata);
    configBuilder.at(mp4OptionsBuilder);

    ClipConfig config = (ClipConfig) configBuilder.g();

    return renderMoment(config);
  }

  /**
   * Changes the given builder in place; both render builders call it.
   */
  public static void applyAppMetadata(ProtoBuilder appMetadata) {
    appMetadata.N("ExampleVendor");
    appMetadata.O("ExampleApp");
  }

  /**
   * Callback from the native renderer, after a Moment has been rendered.
   *
   * @param mediaInfoBytes A serialized {@link MediaInfo} proto, or null.
   */
  @SuppressWarnings("unused") // Called from native code
  @UsedByNative
  private void renderCompletedFromNative(final int requestId, final int outcome,
      ByteBuffer mediaInfoBytes) {

    final MediaInfo mediaInfo;

    // A null buffer takes a separate path that posts a MomentSeekTask instead of the completion
    // lambda.
    if (mediaInfoBytes == null) {
      handler.post(new MomentSeekTask(this, requestId, outcome));
      return;
    } else {
      // The "completed" message from native contains a serialized MediaInfo proto.
      byte[] mediaInfoArray = new byte[mediaInfoBytes.remaining()];
      // Copies the bytes from the buffer's current position to its limit.
      mediaInfoBytes.get(mediaInfoArray);

      try {
        mediaInfo = (MediaInfo) GeneratedMessageLite.parseFrom(MediaInfo.DEFAULT_INSTANCE, mediaInfoArray);
      } catch (InvalidProtocolBufferException e) {
        L.e("links.moment.renderer", e, "Failed to parse RenderOutputInfo proto");
        // A proto that fails to parse posts a MomentFrameTask instead of completing with
        // MediaInfo.
        handler.post(new MomentFrameTask(this, requestId));
        return;
      }
    }

    // The parsed MediaInfo is handed to the main thread, where the pending map is kept.
    handler.post(() -> onRenderCompleted(requestId, outcome, mediaInfo));
  }

  public final void onRenderCompleted(int requestId, int outcome, MediaInfo mediaInfo) {
    SettableFuture completedRender = pendingRenders.get(requestId);

    // Ids that are not in the map, such as ones already resolved, are logged and ignored.
    if (completedRender == null) {
      L.e("links.moment.renderer", "Unknown requestId completed");
      return;
    }

    // Removing the entry before handling the outcome means each id resolves at most once.
    pendingRenders.delete(requestId);

    // For a cancelled future, only outcome 0 means an output file was written, so its path from
    // mediaInfo is deleted; other outcomes need no cleanup.
    if (completedRender.isCancelled()) {
      // A render may still complete after being cancelled; drop its output.
      if (outcome == 0) {
        L.w("links.moment.renderer", "A cancelled render completed without being aborted, ignoring"
            + " it");
        try {
          new File(mediaInfo.path).delete();
        } catch (Exception e) {
          L.e("links.moment.renderer", e, "Error cleaning up output file for cancelled moment "
              + "render");
        }
      }
      return;
    }

    // Outcome 0 succeeds with the MediaInfo, 2 is a timeout, 3 is an abort, and any other value
    // except 1 fails with RenderFailedException.
    switch (outcome) {
      case 0:
        // A success without MediaInfo throws NullPointerException here on the main thread.
        Preconditions.checkNotNull(mediaInfo);

        completedRender.set(mediaInfo);
        break;
      case 1:
        // After dispose, outcome 1 is tolerated and the future is not resolved.
        if (!disposed) {
          // Not expected while the renderer is alive.
          Preconditions.checkState(false);
        }
        break;
      case 2:
        completedRender.setException(new RenderTimeoutException());
        break;
      case 3:
        completedRender.setException(new RenderAbortedException());
        break;
      default:
        completedRender.setException(new RenderFailedException());
        break;
    }
  }

  @Override
  protected native void nativeAllocate();

  @Override
  protected native void nativeDispose();

  private native boolean nativeInitialize(long engineHandle);

  private native void nativeCompactCaches();

  /**
   * The returned id is the key for pendingRenders and for nativeCancelRenderRequest.
   */
  private native int nativeRenderMoment(ByteBuffer clipConfigProto);

  private native void nativeCancelRenderRequest(int requestId);
}
