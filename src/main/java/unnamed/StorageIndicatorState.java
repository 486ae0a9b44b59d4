/*
 * Immutable value holding the storage indicator's two opacities and its usage, built only through
 * create and compared field by field.
 */
package unnamed;

/** What the app bar's storage indicator shows: its opacity, its label's opacity and the usage. */
public final class StorageIndicatorState {
  public final float opacity;
  public final float labelOpacity;
  public final StorageUsage usage;

  private StorageIndicatorState(float opacity, float labelOpacity, StorageUsage usage) {
    this.opacity = opacity;
    this.labelOpacity = labelOpacity;
    this.usage = usage;
  }

  public static StorageIndicatorState create(float opacity, float labelOpacity, StorageUsage usage) {
    return new StorageIndicatorState(opacity, labelOpacity, usage);
  }

  @Override
  public final boolean equals(Object o) {
    if (!(o instanceof StorageIndicatorState)) {
      return false;
    }
    StorageIndicatorState that = (StorageIndicatorState) o;
    // Throws if usage is null; an o that is null or of another type gives false.
    return opacity == that.opacity && labelOpacity == that.labelOpacity && usage.equals(that.usage);
  }

  @Override
  public final int hashCode() {
    // Example: with both opacities at 0f the float bits are 0, so the hash is just
    // usage.hashCode().
    return (Float.floatToIntBits(opacity) * 31 + Float.floatToIntBits(labelOpacity)) * 31 + usage.hashCode();
  }
}
