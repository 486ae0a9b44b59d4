/*
 * Immutable event that pairs a required device with a flag controlling face embedding computation.
 * The flag is exposed through DeviceActiveState.isActive, and equals and hashCode use both values.
 */
package unnamed;

public final class DeviceCompliancePolicyUpdateEvent extends DeviceActiveState {

  private final PairedDevice device;
  private final boolean enableFaceEmbeddingComputation;

  public DeviceCompliancePolicyUpdateEvent(
      PairedDevice device,
      boolean enableFaceEmbeddingComputation) {
    if (device == null) {
      throw new NullPointerException("Null device");
    }
    this.device = device;
    // The flag is a primitive, so it needs no null check and defaults to nothing; callers must
    // pass it explicitly.
    this.enableFaceEmbeddingComputation = enableFaceEmbeddingComputation;
  }

  @Override
  public final PairedDevice getDevice() {
    return device;
  }

  @Override
  public final boolean isActive() {
    // isActive reports the face embedding flag; true means computation is enabled.
    return enableFaceEmbeddingComputation;
  }

  @Override
  public final String toString() {
    String valueOf = String.valueOf(device);
    boolean z = enableFaceEmbeddingComputation;
    return new StringBuilder(valueOf.length() + 80).append("DeviceCompliancePolicyUpdateEvent{device=").append(valueOf).append(", enableFaceEmbeddingComputation=").append(z).append("}").toString();
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof DeviceActiveState) {
      DeviceActiveState deviceActiveState = (DeviceActiveState) o;
      // Matches any DeviceActiveState with an equal device and the same isActive value.
      return this.device.equals(deviceActiveState.getDevice()) && this.enableFaceEmbeddingComputation == deviceActiveState.isActive();
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // 1231 and 1237 are the values Boolean.hashCode gives for true and false, so the flag changes
    // the hash in a fixed way.
    return ((device.hashCode() ^ 1000003) * 1000003) ^ (enableFaceEmbeddingComputation ? 1231 : 1237);
  }
}
