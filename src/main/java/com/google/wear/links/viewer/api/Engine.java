/*
 * Wraps a native engine object that renderers and viewers share through its pointer. The
 * constructor allocates the native side, and initialize then passes the app context and its cache
 * directory to native code and, when an AssetManager is given, registers an asset-backed request
 * handler tied to the native main thread. Native code reports viewer events through
 * postEventMessageFromNative, which forwards them to the logger that initialize stored. The
 * remaining methods return native handles as longs or pass straight through to native calls, and
 * dispose releases the native side.
 */
package com.google.wear.links.viewer.api;

import android.content.Context;
import android.content.res.AssetManager;

import com.google.android.apps.cerebra.links.shared.jni.JavaObjectProxy;
import com.google.android.apps.cerebra.links.shared.log.L;
import com.google.android.apps.common.proguard.UsedByNative;
import com.google.wear.links.viewer.io.RequestHandler;

import unnamed.AssetRequestHandler;
import unnamed.ViewerEventLogger;

@SuppressWarnings("UnusedDeclaration") // Used from native code
@UsedByNative
public class Engine extends JavaObjectProxy {
  /**
   * Set only by initialize; native events that arrive before then are dropped by the null check
   * below.
   */
  private ViewerEventLogger eventListener;

  public Engine() {
    nativeAllocate();
  }

  public final void initialize(final AssetManager assetManager, final Context appContext, final ViewerEventLogger eventLogger) {
    L.i("links.reflection", "initialize()");
    this.eventListener = eventLogger;

    // appContext must be non-null because getCacheDir is called on it; the directory goes to
    // native code as an absolute path string.
    nativeInitialize(appContext, appContext.getCacheDir().getAbsolutePath());

    // With a null AssetManager no asset handler is registered here, so only handlers passed to
    // registerRequestHandler serve requests.
    if (assetManager != null) {
      nativeRegisterRequestHandler(new AssetRequestHandler(nativeGetMainThread(), assetManager));
    }
  }

  public void dispose() {
    L.i("links.reflection", "Engine dispose()");
    nativeDispose();
  }

  /**
   * An opaque native handle, also given to the asset request handler in initialize.
   */
  public final long getMainThread() {
    return nativeGetMainThread();
  }

  public final long getSharedGraphicsContext() {
    return nativeGetSharedGraphicsContext();
  }

  /**
   * Compacts the runtime memory usage caches.
   */
  public final void compactCaches() {
    nativeCompactCaches();
  }

  public final void registerRequestHandler(RequestHandler requestHandler) {
    nativeRegisterRequestHandler(requestHandler);
  }


  @Override
  protected native void nativeAllocate();

  @Override
  protected native void nativeDispose();

  private native long nativeGetMainThread();

  private native void nativeRegisterRequestHandler(RequestHandler requestHandler);

  private native long nativeGetSharedGraphicsContext();

  /**
   * Set a named parameter used by the rendering engine.
   */
  private static native void nativeSetNamedParameter(String name, String value);

  private native boolean nativeInitialize(Context context, String cacheDir);

  private native void nativeCompactCaches();

  // Called from native code to forward viewer events to the listener.
  @UsedByNative
  private void postEventMessageFromNative(int event, byte[] hint, int x, int y) {
    // Events are forwarded only after initialize has supplied a logger.
    if (eventListener != null) {
      eventListener.onViewerEvent(event, hint, x, y);
    }
  }
}
