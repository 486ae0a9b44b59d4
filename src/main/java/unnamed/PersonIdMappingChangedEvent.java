/*
 * Immutable PersonIdMappingEvent that carries one device and is compared and hashed by that device
 * alone.
 */
package unnamed;

public final class PersonIdMappingChangedEvent extends PersonIdMappingEvent {
  private final PairedDevice device;

  /**
   * Rejecting a null device here lets equals and hashCode dereference it without checks.
   */
  public PersonIdMappingChangedEvent(PairedDevice device) {
    if (device == null) {
      throw new NullPointerException("Null device");
    }
    this.device = device;
  }

  @Override
  public final PairedDevice getDevice() {
    return this.device;
  }

  @Override
  public final String toString() {
    String valueOf = String.valueOf(this.device);
    return new StringBuilder(String.valueOf(valueOf).length() + 48)
        .append("PersonIdMappingChangedNotificationEvent{device=").append(valueOf)
        .append("}").toString();
  }

  /**
   * Any PersonIdMappingEvent with an equal device is equal, whatever its concrete class.
   */
  @Override
  public final boolean equals(Object obj) {
    boolean z = true;
    if (obj != this) {
      if (!(obj instanceof PersonIdMappingEvent)) {
        z = false;
      } else {
        z = this.device.equals(((PersonIdMappingEvent) obj).getDevice());
      }
    }
    return z;
  }

  /**
   * The hash is the device hash XORed with 1000003, which is consistent with equals.
   */
  @Override
  public final int hashCode() {
    return this.device.hashCode() ^ 1000003;
  }
}
