/*
 * Immutable event that carries a device and its SystemState2. Both values are required, are
 * exposed through the DeviceResultRecord accessors, and define equality and hashing.
 */
package unnamed;

public final class DeviceSystemStateChangedEvent extends DeviceResultRecord {

  private final PairedDevice device;
  private final SystemState2 systemState;

  public DeviceSystemStateChangedEvent(PairedDevice device, SystemState2 systemState) {
    if (device == null) {
      throw new NullPointerException("Null device");
    }
    this.device = device;
    // A null state throws here, so later methods can use systemState directly.
    if (systemState == null) {
      throw new NullPointerException("Null systemState");
    }
    this.systemState = systemState;
  }

  @Override
  public final PairedDevice getDevice() {
    return device;
  }

  @Override
  public final SystemState2 getResult() {
    // getResult returns the system state; other DeviceResultRecord types are compared through this
    // accessor.
    return systemState;
  }

  @Override
  public final String toString() {
    String valueOf = String.valueOf(device);
    String valueOf2 = String.valueOf(systemState);
    return new StringBuilder(valueOf.length() + 52 + valueOf2.length()).append("DeviceSystemStateChangedEvent{device=").append(valueOf).append(", systemState=").append(valueOf2).append("}").toString();
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof DeviceResultRecord) {
      DeviceResultRecord deviceResultRecord = (DeviceResultRecord) o;
      // Matches any DeviceResultRecord whose device and result are equal.
      return this.device.equals(deviceResultRecord.getDevice()) && this.systemState.equals(deviceResultRecord.getResult());
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Hash is (deviceHash ^ 1000003) * 1000003 ^ stateHash, consistent with equals.
    return (device.hashCode() ^ 1000003) * 1000003 ^ systemState.hashCode();
  }
}
