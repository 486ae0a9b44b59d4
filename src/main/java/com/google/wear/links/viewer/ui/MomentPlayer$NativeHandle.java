package com.google.wear.links.viewer.ui;

import com.google.android.apps.cerebra.links.shared.jni.JavaObjectProxy;
import com.google.android.apps.common.proguard.UsedByNative;

import unnamed.PlayerEndTask;
import unnamed.PlayerPauseTask;
import unnamed.PlayerSeekTask;
import unnamed.PlayerSetBoundsTask;
import unnamed.PlayerSetLoopTask;
import unnamed.PlayerSetMutedTask;
import unnamed.PlayerSetPlayingTask;
import unnamed.PlayerSetStateTask;
import unnamed.PlayerStartTask;
import unnamed.PlayerStopTask;

/** Stores reference to the native instance of the player. */
@UsedByNative
public class MomentPlayer$NativeHandle extends JavaObjectProxy {
    public final MomentPlayer player;

    /**
     * Unlike the render control handle, nothing is allocated here; MomentPlayer.initialize calls
     * nativeAllocate.
     */
    MomentPlayer$NativeHandle(MomentPlayer player) {
        this.player = player;
    }

    /**
     * Called by native code when the player has been fully initialized.
     */
    @UsedByNative
    private void initializedFromNative() {
        // Must be set before loadArchive below, or that call would only store the path without
        // reaching native.
        player.initialized = true;

        // Notify on the main thread.
        player.handler.post(new PlayerStartTask(this));

        // Load an archive assigned before initialization.
        if (!player.archivePath.isEmpty()) {
            player.loadArchive(player.archivePath);
        }
    }

    /**
     * Signals a controller initialization errors happened on the native layer.
     */
    @UsedByNative
    private void controlInitializationFailedFromNative() {
        player.handler.post(new PlayerPauseTask(this));
    }

    /**
     * Called by native code when an archive has been loaded.
     */
    @UsedByNative
    private void archiveLoadedFromNative(int mediaIndex) {
        // Pushes all cached Java state in one call, so settings made before the archive loaded
        // apply to it. frameIndex travels as mediaIndex.
        nativeSetFullState(
                player.frameIndex,
                player.startFrameIndex,
                player.endFrameIndex,
                player.playing,
                player.bufferDurationMillis,
                player.looping,
                player.usageMode.value,
                player.scaleToFill,
                player.fullscreen,
                player.contentBounds.left,
                player.contentBounds.top,
                player.contentBounds.right,
                player.contentBounds.bottom);
        // The native index is forwarded to the main thread unchanged.
        player.handler.post(new PlayerSeekTask(this, mediaIndex));
    }

    /**
     * Called by native code when an archive has failed to load.
     */
    @UsedByNative
    private void archiveLoadFailedFromNative(boolean playing) {
        // Native callbacks only post tasks to player.handler, so player state changes happen on
        // the main looper.
        player.handler.post(new PlayerSetPlayingTask(this, playing));
    }

    /**
     * Called by native code when the active state changes.
     */
    @UsedByNative
    private void playStateChangedFromNative(boolean playing) {
        player.handler.post(new PlayerSetLoopTask(this, playing));
    }

    /**
     * Called by native code when the buffering state changes.
     */
    @UsedByNative
    private void bufferingChangedFromNative(boolean buffering) {
        player.handler.post(new PlayerSetMutedTask(this, buffering));
    }

    /**
     * Called by native code when playing reaches the end of the loop.
     */
    @UsedByNative
    private void playLoopedFromNative() {
        player.handler.post(new PlayerStopTask(this));
    }

    /**
     * Called by native code when a frame is rendered.
     */
    @UsedByNative
    private void frameRenderedFromNative(int frameIndex, int frameCount) {
        player.handler.post(new PlayerSetStateTask(this, frameIndex, frameCount));
    }

    /**
     * Called by native code when a frame fails to render.
     */
    @UsedByNative
    private void frameRenderErrorFromNative(int frameCount) {
        player.handler.post(new PlayerEndTask(this));
    }

    /**
     * Called by native code when the content screen bounds are initialized.
     */
    @UsedByNative
    private void contentScreenBoundsInitializedFromNative(float left, float top, float right, float bottom) {
        player.handler.post(new PlayerSetBoundsTask(this, left, top, right, bottom));
    }

    /**
     * Initializes the native player with the engine and render control.
     */
    final native boolean nativeInitialize(long engineHandle, long controlredererHandle);

    /**
     * Sets the current frame index.
     */
    final native void nativeSetFrameIndex(int frameIndex);

    /**
     * Sets the following state properties all at once.
     */
    private native void nativeSetFullState(
            int mediaIndex,
            int startIndex,
            int endIndex,
            boolean playing,
            int bufferDurationMs,
            boolean looping,
            int usageCode,
            boolean fill,
            boolean fullscreen,
            float left,
            float top,
            float right,
            float bottom);

    /**
     * Sets the first frame index. (Inclusive.)
     */
    final native void nativeSetStartFrameIndex(int frameIndex);

    /**
     * Sets the last frame index. (Exclusive.)
     */
    final native void nativeSetEndFrameIndex(int frameIndex);

    /**
     * Private; reached only through setBufferDuration.
     */
    private native void nativeSetBufferDurationMillis(int millis);

    /**
     * Sets whether or not the animation is actively playing.
     */
    final native void nativeSetPlaying(boolean playing);

    final native void nativeSetLooping(boolean looping);

    /**
     * Sets the moment playback use case.
     */
    final native void nativeSetUsageMode(int modeValue);

    final native void nativeSetScaleToFill(boolean flag);

    /**
     * Private; reached only through setContentBounds.
     */
    private native void nativeSetContentScreenBounds(float left, float top, float right, float bottom);

    final native void nativeLoadArchive(String archivePath);

    final native void nativeUnloadArchive();

    @Override
    protected native void nativeAllocate();

    @Override
    public native void nativeDispose();

    /**
     * Static bridge to the private native setter. Only the native side is updated here.
     */
    public static void setContentBounds(MomentPlayer$NativeHandle nativeHandle, float left, float top, float right, float bottom) {
        nativeHandle.nativeSetContentScreenBounds(left, top, right, bottom);
    }

    public static void setBufferDuration(MomentPlayer$NativeHandle nativeHandle, int millis) {
        nativeHandle.nativeSetBufferDurationMillis(millis);
    }
}
