/*
 * Immutable TimelapseCaptureStatusEventBase that holds a required device and an active flag, with
 * value-based toString, equals and hashCode.
 */
package unnamed;

public final class TimelapseCaptureStatusEvent extends TimelapseCaptureStatusEventBase {
  private final PairedDevice device;
  private final boolean active;

  /**
   * A null device throws NullPointerException here, so later methods dereference it without
   * checks.
   */
  public TimelapseCaptureStatusEvent(PairedDevice device, boolean active) {
    if (device == null) {
      throw new NullPointerException("Null device");
    }
    this.device = device;
    this.active = active;
  }

  @Override
  public final PairedDevice getDevice() {
    return this.device;
  }

  @Override
  public final boolean isActive() {
    return this.active;
  }

  @Override
  public final String toString() {
    String valueOf = String.valueOf(this.device);
    boolean z = this.active;
    return new StringBuilder(String.valueOf(valueOf).length() + 62)
        .append("TimelapseCaptureStatusNotificationEvent{device=").append(valueOf)
        .append(", active=").append(z).append("}").toString();
  }

  /**
   * Equal to any TimelapseCaptureStatusEventBase with an equal device and the same active flag,
   * whatever its concrete class.
   */
  @Override
  public final boolean equals(Object obj) {
    boolean z;
    if (obj != this) {
      if (!(obj instanceof TimelapseCaptureStatusEventBase)) {
        z = false;
      } else {
        TimelapseCaptureStatusEventBase timelapseCaptureStatusEventBae =
            (TimelapseCaptureStatusEventBase) obj;
        z = this.device.equals(timelapseCaptureStatusEventBae.getDevice()) && this.active == timelapseCaptureStatusEventBae.isActive();
      }
    } else {
      z = true;
    }
    return z;
  }

  /**
   * XORs the device hash with 1000003, multiplies by 1000003, then XORs in the Boolean.hashCode
   * constants: 1231 when active, 1237 when not.
   */
  @Override
  public final int hashCode() {
    return (((this.device.hashCode() ^ 1000003) * 1000003) ^
        (this.active ? 1231 : 1237));
  }
}
