/*
 * Immutable snapshot of the battery indicator, made only through create. BatteryLevelUpdater reads
 * its fields to set the indicator's views.
 */
package unnamed;

/** What the app bar's battery indicator shows: its opacity, its label's opacity, the level, collapsed or not. */
public final class BatteryIndicatorState {
  public final float opacity;
  public final float labelOpacity;
  public final BatteryLevel level;
  public final boolean collapsed;

  private BatteryIndicatorState(float opacity, float labelOpacity, BatteryLevel level, boolean collapsed) {
    this.opacity = opacity;
    this.labelOpacity = labelOpacity;
    this.level = level;
    this.collapsed = collapsed;
  }

  public static BatteryIndicatorState create(float opacity, float labelOpacity, BatteryLevel level, boolean collapsed) {
    return new BatteryIndicatorState(opacity, labelOpacity, level, collapsed);
  }

  @Override
  public final boolean equals(Object o) {
    if (!(o instanceof BatteryIndicatorState)) {
      return false;
    }
    BatteryIndicatorState that = (BatteryIndicatorState) o;
    // Opacities compare with == and the level through BatteryLevel.equals, so two states built
    // separately from equal values are equal.
    return opacity == that.opacity && labelOpacity == that.labelOpacity && level.equals(that.level)
        && collapsed == that.collapsed;
  }

  @Override
  public final int hashCode() {
    // Folds the four fields together with a multiplier of 31. The floats enter by bit pattern, and
    // collapsed adds 1 when true.
    return ((Float.floatToIntBits(opacity) * 31 + Float.floatToIntBits(labelOpacity)) * 31 + level.hashCode()) * 31
        + (collapsed ? 1 : 0);
  }
}
