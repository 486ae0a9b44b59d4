/*
 * Immutable BatteryLevel whose four values are fixed by the constructor, which
 * BatteryLevelBuilder.build calls. equals and hashCode read the same four values, so equal
 * instances hash alike.
 */
package unnamed;

/** Immutable BatteryLevel value. */
final class AutoValue_BatteryLevel extends BatteryLevel {
  private final float level;
  private final boolean plugged;
  private final boolean available;
  private final boolean low;

  AutoValue_BatteryLevel(float level, boolean plugged, boolean available, boolean low) {
    this.level = level;
    this.plugged = plugged;
    this.available = available;
    this.low = low;
  }

  @Override
  final float getLevel() {
    return level;
  }

  @Override
  final boolean isPlugged() {
    return plugged;
  }

  @Override
  public final boolean isAvailable() {
    return available;
  }

  @Override
  public final boolean isLow() {
    return low;
  }

  @Override
  public final String toString() {
    return "BatteryLevel{level=" + level + ", plugged=" + plugged + ", available=" + available
        + ", low=" + low + "}";
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof BatteryLevel)) {
      return false;
    }
    BatteryLevel that = (BatteryLevel) o;
    // level compares by bit pattern, as hashCode uses, so NaN equals NaN while 0.0f and -0.0f
    // differ. The other object is read through its getters, so any BatteryLevel can match.
    return Float.floatToIntBits(level) == Float.floatToIntBits(that.getLevel())
        && plugged == that.isPlugged() && available == that.isAvailable() && low == that.isLow();
  }

  @Override
  public final int hashCode() {
    // 1231 and 1237 are what Boolean.hashCode gives for true and false. Each step multiplies by
    // 1000003 before XOR-ing in the next field.
    int h = 1000003 ^ Float.floatToIntBits(level);
    h = h * 1000003 ^ (plugged ? 1231 : 1237);
    h = h * 1000003 ^ (available ? 1231 : 1237);
    return h * 1000003 ^ (low ? 1231 : 1237);
  }
}
