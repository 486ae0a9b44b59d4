package com.google.android.apps.cerebra.links.shared.jni;

import com.google.android.apps.common.proguard.UsedByNative;

/**
 * Base for objects whose native counterpart is referenced through {@link #pointer}.
 */
@UsedByNative
public class NativeObjectProxy {
  /**
   * Zero until native code fills it in. Both Java and native code read it.
   */
  @UsedByNative
  public long pointer;

  /**
   * The hooks below are no-ops by default. Native code calls them on allocation and disposal.
   */
  protected NativeObjectProxy() { }

  /**
   * Called by the native code when the native object is allocated.
   */
  @UsedByNative
  protected void allocateFromNative() { }


  /**
   * Called by the native code when the native object is disposed of.
   */
  @UsedByNative
  protected void disposeFromNative() { }
}
