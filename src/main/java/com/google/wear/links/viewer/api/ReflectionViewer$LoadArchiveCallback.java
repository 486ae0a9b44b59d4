/*
 * Callbacks for archive loading: one reports success, the other reports failure with an int error
 * code.
 */
package com.google.wear.links.viewer.api;

import com.google.android.apps.common.proguard.UsedByNative;

@UsedByNative
public interface ReflectionViewer$LoadArchiveCallback {
  @UsedByNative
  void onLoadArchiveSucceeded();

  @UsedByNative
  void onLoadArchiveFailed(int errorCode);
}
