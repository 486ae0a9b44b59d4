// Capture preview state of a paired camera (PairedDevice.manualCaptureState).
package unnamed;

public enum PreviewState {
  STARTING,
  ENABLED,
  DISABLED
}
