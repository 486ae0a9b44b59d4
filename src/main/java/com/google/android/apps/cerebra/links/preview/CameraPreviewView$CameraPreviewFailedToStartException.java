package com.google.android.apps.cerebra.links.preview;

/** The preview was stopped because it did not start in time or its viewer could not be set up. */
public class CameraPreviewView$CameraPreviewFailedToStartException extends Exception {
  public CameraPreviewView$CameraPreviewFailedToStartException() {
    super("Camera preview failed to start");
  }
}
