/*
 * Collects the fields of a LocationStatus. enabled is a boxed Boolean so that null means it was
 * never set, and build rejects that case; status may stay null.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

/** Builder for {@link LocationStatus}. */
public class LocationStatusBuilder {
  public Boolean enabled;
  public Status status;

  public LocationStatusBuilder() {}

  public LocationStatusBuilder setEnabled(boolean enabled) {
    this.enabled = enabled;
    return this;
  }

  public LocationStatusBuilder setStatus(Status status) {
    this.status = status;
    return this;
  }

  public LocationStatus build() {
    String missing = "";
    if (enabled == null) {
      missing += " enabled";
    }
    if (!missing.isEmpty()) {
      String missingProperties = String.valueOf(missing);
      // With enabled unset, the message reads "Missing required properties: enabled".
      throw new IllegalStateException(missingProperties.length() != 0 ? "Missing required properties:".concat(missingProperties) : new String("Missing required properties:"));
    }
    return new LocationStatusAvailableEvent(enabled.booleanValue(), status);
  }

  LocationStatusBuilder(byte ignored) {
    this();
  }
}
