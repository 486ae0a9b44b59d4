package com.google.android.apps.cerebra.links.preview;

/** The preview was stopped because the camera is throttled and refuses previews. */
public class CameraPreviewView$CameraThrottledException extends Exception {
  public CameraPreviewView$CameraThrottledException() {
    super("Camera is throttled");
  }
}
