/*
 * Abstract device holder whose create factory returns a DeviceCapturePreviewStateChangedEvent.
 */
package unnamed;

public abstract class DeviceHolder {
  public static DeviceHolder create(PairedDevice device) {
    return new DeviceCapturePreviewStateChangedEvent(device);
  }

  public abstract PairedDevice getDevice();
}
