/*
 * Loads a native library and passes the links backend's configuration and parameter calls to JNI
 * methods. A semaphore with one permit orders start-up. The constructor takes the permit, and
 * initializeNativeLibrary gives it back only after the library load and nativeAllocate have
 * finished, whether or not they succeeded. initializeConfig and initializeBackend each take and
 * return the same permit, so they wait for loading and never overlap each other. The parameter
 * getters and the setter skip the semaphore and call native code directly.
 */
package com.google.android.apps.cerebra.links.backend.impl;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.apps.cerebra.links.shared.jni.JavaObjectProxy;
import com.google.android.apps.cerebra.links.shared.jni.NativeLibrary;
import com.google.android.apps.cerebra.links.shared.jni.NativeLibrary$AlreadyInitializedException;
import com.google.android.apps.cerebra.links.shared.log.L;
import com.google.android.apps.common.inject.annotation.MainLooper;
import com.google.android.apps.common.proguard.UsedByNative;

import java.util.concurrent.Semaphore;

import javax.inject.Inject;

import unnamed.LinksBackend;

@UsedByNative
public class NativeBackend extends JavaObjectProxy implements LinksBackend {

  private final Application application;
  private final Semaphore semaphore = new Semaphore(1);

  @Inject
  public NativeBackend(Application application, @MainLooper Handler handler) {
    this.application = application;

    // The permit is released once the native library has been loaded.
    acquirePermit();
    // On the main thread the library loads before the constructor returns. From any other thread
    // the load is posted to the main-looper handler, and the constructor returns while still
    // holding the permit.
    if (Looper.myLooper() == Looper.getMainLooper()) {
      L.i("links.jni", "NativeBackend init on main thread");
      initializeNativeLibrary();
    } else {
      L.i(
          "links.jni",
          "NativeBackend init on non-main thread: %s",
          Thread.currentThread().getName());
      handler.post(this::initializeNativeLibrary);
    }
  }

  /**
   * The permit is released in finally, so a failed load still unblocks waiting initialize calls
   * instead of leaving them hung. The failure itself surfaces as a RuntimeException on the thread
   * that did the loading.
   */
  public final void initializeNativeLibrary() {
    try {
      try {
        NativeLibrary.load(application, "links_port_android_jni_native_library");
      } catch (NativeLibrary$AlreadyInitializedException e) {
        L.e("links.jni", e, "Attempted to re-initialize native library.");
        throw new RuntimeException(e);
      } catch (Exception e) {
        L.e("links.jni", e, "Unable to load native library");
        throw new RuntimeException(e);
      }
      nativeAllocate();
    } finally {
      semaphore.release();
    }
  }

  @Override
  protected native void nativeAllocate();

  @Override
  protected native void nativeDispose();

  @Override
  public final void initializeConfig() {
    acquirePermit();
    try {
      nativeInitializeConfig();
      nativeForwardViewerParameters();
    } finally {
      semaphore.release();
    }
  }

  @Override
  public final void initializeBackend() {
    acquirePermit();
    try {
      nativeInitialize(application);
    } finally {
      semaphore.release();
    }
  }

  @Override
  public final String getNamedParameter(String key) {
    return nativeGetNamedParameter(key);
  }

  @Override
  public final boolean setNamedParameter(String key, String value) {
    // Viewer parameters are forwarded only when the native setter reports a change, so setting a
    // value that is already current does not forward anything.
    boolean changed = nativeSetNamedParameter(key, value);
    if (changed) {
      nativeForwardViewerParameters();
    }
    return changed;
  }

  @Override
  public final String[][] getParameters() {
    return nativeGetParameters();
  }

  /**
   * An interrupt while waiting is rethrown as an unchecked RuntimeException, so callers never have
   * to handle InterruptedException.
   */
  private final void acquirePermit() {
    try {
      semaphore.acquire();
    } catch (InterruptedException e) {
      L.e("links.jni", "Couldn't acquire semaphore.");
      throw new RuntimeException(e);
    }
  }

  private native void nativeInitialize(Context context);

  private native void nativeInitializeConfig();

  private native String nativeGetNamedParameter(String key);

  private native boolean nativeSetNamedParameter(String key, String value);

  private native String[][] nativeGetParameters();

  private native void nativeForwardViewerParameters();
}
