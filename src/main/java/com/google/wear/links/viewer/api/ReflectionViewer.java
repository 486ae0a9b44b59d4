/*
 * Declares the native entry points of a viewer created with an engine handle and a control handle,
 * covering play state, moment count, layout rotation and archive loading. Native code calls back
 * into the two methods at the end, whose bodies are empty.
 */
package com.google.wear.links.viewer.api;

import com.google.android.apps.cerebra.links.shared.jni.JavaObjectProxy;
import com.google.android.apps.common.proguard.UsedByNative;

/** Reflection rendering object. */
@UsedByNative
public class ReflectionViewer extends JavaObjectProxy {

  @Override
  protected native void nativeAllocate();

  @Override
  protected native void nativeDispose();

  private native boolean nativeInitialize(long engineHandle, long controlHandle);

  private native boolean nativeIsPlaying();

  private native void nativeSetPlaying(boolean playing);

  private native int nativeGetMomentsCount();

  private native float nativeGetLayoutRotationDegrees();

  /**
   * The outcome of the load is reported through the given callback, not through a return value.
   */
  private native void nativeLoadArchive(String url, ReflectionViewer$LoadArchiveCallback loadArchiveCallback);

  @UsedByNative
  private void playStateChangedFromNative(boolean playing) {
  }

  @UsedByNative
  private void layoutRotationChangedFromNative(float layoutRotationDegrees) {
  }
}
