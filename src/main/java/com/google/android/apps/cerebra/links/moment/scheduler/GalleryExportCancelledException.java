package com.google.android.apps.cerebra.links.moment.scheduler;

/**
 * Exception that signals that a gallery export was cancelled.
 */
public class GalleryExportCancelledException extends Exception {

  /**
   * Checked exception, so callers must catch or declare a cancelled gallery export.
   */
  public GalleryExportCancelledException() {
    super();
  }

  public GalleryExportCancelledException(String msg) {
    super(msg);
  }
}
