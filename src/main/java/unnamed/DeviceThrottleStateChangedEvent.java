/*
 * Immutable event that carries a device, a ThrottleReason and a throttled flag. The device and
 * reason are required, while the flag is a primitive. All three are exposed through the
 * DeviceCompletionRecord accessors and define equality and hashing.
 */
package unnamed;

public final class DeviceThrottleStateChangedEvent extends DeviceCompletionRecord {

  private final PairedDevice device;
  /**
   * The reason field is named name and is returned by getState.
   */
  private final ThrottleReason name;
  private final boolean throttled;

  public DeviceThrottleStateChangedEvent(
      PairedDevice device,
      ThrottleReason name,
      boolean throttled) {
    if (device == null) {
      throw new NullPointerException("Null device");
    }
    this.device = device;
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    // The flag is a primitive, so it is stored as given without a check.
    this.throttled = throttled;
  }

  @Override
  public final PairedDevice getDevice() {
    return device;
  }

  @Override
  public final ThrottleReason getState() {
    return name;
  }

  @Override
  public final boolean isComplete() {
    // isComplete returns the throttled flag; true means the device is throttled for the given
    // reason.
    return throttled;
  }

  @Override
  public final String toString() {
    String valueOf = String.valueOf(device);
    String valueOf2 = String.valueOf(name);
    boolean z = throttled;
    // The text labels the reason as name and the flag as value.
    return new StringBuilder(valueOf.length() + 60 + valueOf2.length()).append("DeviceThrottleStateChangedEvent{device=").append(valueOf).append(", name=").append(valueOf2).append(", value=").append(z).append("}").toString();
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof DeviceCompletionRecord) {
      DeviceCompletionRecord deviceCompletionRecord = (DeviceCompletionRecord) o;
      // Matches any DeviceCompletionRecord with an equal device and state and the same isComplete
      // value.
      return this.device.equals(deviceCompletionRecord.getDevice()) && this.name.equals(deviceCompletionRecord.getState()) && this.throttled == deviceCompletionRecord.isComplete();
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Folds device, reason and flag in that order, with the flag adding 1231 for true or 1237 for
    // false, as Boolean.hashCode does.
    return ((((device.hashCode() ^ 1000003) * 1000003) ^ name.hashCode()) * 1000003) ^ (throttled ? 1231 : 1237);
  }
}
