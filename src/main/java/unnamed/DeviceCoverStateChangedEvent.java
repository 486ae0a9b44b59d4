/*
 * Immutable event that pairs a required device with a cover-open flag, exposed through
 * DeviceReadyState.isReady.
 */
package unnamed;

public final class DeviceCoverStateChangedEvent extends DeviceReadyState {

  private final PairedDevice device;
  private final boolean coverOpen;

  public DeviceCoverStateChangedEvent(PairedDevice device, boolean coverOpen) {
    if (device == null) {
      throw new NullPointerException("Null device");
    }
    this.device = device;
    this.coverOpen = coverOpen;
  }

  @Override
  public final PairedDevice getDevice() {
    return device;
  }

  @Override
  public final boolean isReady() {
    // isReady returns coverOpen, so true means the cover is open.
    return coverOpen;
  }

  @Override
  public final String toString() {
    String valueOf = String.valueOf(device);
    boolean z = coverOpen;
    return new StringBuilder(valueOf.length() + 54).append("DeviceCoverStateChangedEvent{device=").append(valueOf).append(", coverOpen=").append(z).append("}").toString();
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof DeviceReadyState) {
      DeviceReadyState deviceReadyState = (DeviceReadyState) o;
      // Matches any DeviceReadyState with an equal device and the same isReady value.
      return this.device.equals(deviceReadyState.getDevice()) && this.coverOpen == deviceReadyState.isReady();
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // 1231 and 1237 are the true and false hashes used by Boolean.hashCode; for example, with the
    // same device, an open cover and a closed cover differ only in this final XOR.
    return (device.hashCode() ^ 1000003) * 1000003 ^ (coverOpen ? 1231 : 1237);
  }
}
