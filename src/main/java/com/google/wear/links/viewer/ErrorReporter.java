// The viewer's reporter of errors caught in its views: one shared instance that logs each error.
package com.google.wear.links.viewer;

import com.google.android.apps.cerebra.links.shared.log.L;

/** Reports errors the viewer catches and recovers from. */
public final class ErrorReporter {

  public static final ErrorReporter instance = new ErrorReporter();

  private ErrorReporter() {}

  /** Logs the error with its stack trace. */
  public void report(Throwable error) {
    L.e("links.reflection", error, "Viewer error reported");
  }
}
