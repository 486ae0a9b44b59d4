/*
 * Collects BatteryLevel's four properties and builds an AutoValue_BatteryLevel once all of them
 * are set.
 */
package unnamed;

/** Builder of BatteryLevel; every property must be set before build(). */
public class BatteryLevelBuilder {
  /**
   * Boxed so that null marks a property that was never set.
   */
  private Boolean available;
  private Float level;
  private Boolean low;
  private Boolean plugged;

  BatteryLevelBuilder(byte unused) {}

  public BatteryLevelBuilder setAvailable(boolean available) {
    this.available = available;
    return this;
  }

  public BatteryLevelBuilder setLevel(float level) {
    this.level = level;
    return this;
  }

  public BatteryLevelBuilder setLow(boolean low) {
    this.low = low;
    return this;
  }

  public BatteryLevelBuilder setPlugged(boolean plugged) {
    this.plugged = plugged;
    return this;
  }

  public BatteryLevel build() {
    // Every missing property is named before failing. With only level set, the message reads
    // "Missing required properties: available low plugged".
    String missing = "";
    if (available == null) {
      missing = missing.concat(" available");
    }
    if (level == null) {
      missing = missing.concat(" level");
    }
    if (low == null) {
      missing = missing.concat(" low");
    }
    if (plugged == null) {
      missing = missing.concat(" plugged");
    }
    if (!missing.isEmpty()) {
      throw new IllegalStateException("Missing required properties:".concat(missing));
    }
    // The constructor takes level, plugged, available, low, which is not the order of the setters.
    return new AutoValue_BatteryLevel(level, plugged, available, low);
  }
}
