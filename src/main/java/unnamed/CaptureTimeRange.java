/*
 * Abstract value pairing a PairedDevice with a sample and start and end times.
 */
package unnamed;

public abstract class CaptureTimeRange {
  public abstract PairedDevice getDevice();
  public abstract CloudUploadState2 getSample();
  public abstract long getStartTime();
  public abstract long getEndTime();
}
