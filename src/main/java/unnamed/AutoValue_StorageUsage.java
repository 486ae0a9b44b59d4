/*
 * Immutable StorageUsage of three values fixed at construction. equals accepts any StorageUsage
 * through its getters, and hashCode mixes the same three values, so the two agree.
 */
package unnamed;

/** Immutable StorageUsage value. */
final class AutoValue_StorageUsage extends StorageUsage {
  private final boolean visible;
  private final float usage;
  private final boolean critical;

  AutoValue_StorageUsage(boolean visible, float usage, boolean critical) {
    this.visible = visible;
    this.usage = usage;
    this.critical = critical;
  }

  @Override
  final float getUsage() {
    return usage;
  }

  @Override
  final boolean isCritical() {
    return critical;
  }

  @Override
  public final boolean isVisible() {
    return visible;
  }

  @Override
  public final String toString() {
    return "StorageUsage{visible=" + visible + ", usage=" + usage + ", critical=" + critical + "}";
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof StorageUsage)) {
      return false;
    }
    StorageUsage that = (StorageUsage) o;
    // usage compares by float bit pattern, as hashCode does, so NaN equals NaN and 0.0f differs
    // from -0.0f.
    return visible == that.isVisible() && Float.floatToIntBits(usage) == Float.floatToIntBits(that.getUsage())
        && critical == that.isCritical();
  }

  @Override
  public final int hashCode() {
    // Booleans mix in as Boolean.hashCode does, 1231 for true and 1237 for false, with each step
    // multiplied by 1000003.
    int h = 1000003 ^ (visible ? 1231 : 1237);
    h = h * 1000003 ^ Float.floatToIntBits(usage);
    return h * 1000003 ^ (critical ? 1231 : 1237);
  }
}
