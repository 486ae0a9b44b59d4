package com.google.wear.links.viewer.ui;

import android.view.Surface;

import com.google.android.apps.cerebra.links.shared.jni.JavaObjectProxy;
import com.google.android.apps.common.proguard.UsedByNative;

import java.nio.ByteBuffer;

/**
 * Stores reference to the native instance of the renderer.
 *
 * <p>The native instance is disposed in {@link #close()}.
 */
@UsedByNative
public class ControlView$NativeHandle extends JavaObjectProxy implements AutoCloseable {
    /**
     * Back-reference that lets native callbacks reach the owning view.
     */
    private final ControlView view;

    public ControlView$NativeHandle(ControlView view) {
        this.view = view;
        // Runs during ControlView's field initialization, before the view constructor body.
        nativeAllocate();
    }

    @Override
    public void close() {
        // ControlView.dispose guards with its active flag, so this runs once from there.
        nativeDispose();
    }

    /**
     * Requests an invalidation of the view, which schedules a new frame.
     */
    @UsedByNative
    private void requestInvalidationFromNative() {
        // scheduleFrame copes with callers on threads without a Looper, so native code may call
        // this from its own thread.
        view.scheduleFrame();
    }

    final native boolean nativeInitialize(
            long mainThreadJavaObjectProxyHandle,
            long appScreenHandle,
            long contextHandle);

    private native void nativeDispatchHeadTrackEvent(float q0, float q1, float q2, float q3);

    /**
     * Invalidates the rendered state. The next frame callback will repaint.
     */
    final native void nativeInvalidate();

    final native void nativeResize(int widthPixels, int heightPixels, float screenDensity);

    /**
     * Sets a new media surface.
     */
    final native void nativeResetContext(
            Surface surface, int widthPixels, int heightPixels, float screenDensity);

    final native boolean nativeDispatchTouchEvent(int kind, int pointCount, ByteBuffer data);

    final native int[] nativeGetSupportedPresentationModes();

    final native void nativeSetPresentationMode(int mode);

    final native void nativeSuspend();

    final native void nativeResume();

    @Override
    protected native void nativeAllocate();

    @Override
    protected native void nativeDispose();

    /**
     * Static bridge to the private native method. The four values pass through in order.
     */
    public static void dispatchHeadTrack(ControlView$NativeHandle nativeHandle, float q0, float q1, float q2, float q3) {
        nativeHandle.nativeDispatchHeadTrackEvent(q0, q1, q2, q3);
    }
}
