/*
 * Immutable AppBarState produced by AppBarStateBuilder.build, storing five values and defining
 * toString, equals and hashCode over all five; toBuilder starts a builder holding the same values.
 */
package unnamed;

final class AutoValue_AppBarState extends AppBarState {

  private final ExpandState expandState;

  private final int expandSize;

  private final CameraState cameraState;

  private final BatteryLevel batteryLevel;

  private final StorageUsage storageUsage;

  /**
   * No null checks here; build has already rejected missing values, so the object fields are
   * non-null when created that way.
   */
  AutoValue_AppBarState(
      ExpandState expandState,
      int expandSize,
      CameraState cameraState,
      BatteryLevel batteryLevel,
      StorageUsage storageUsage) {
    this.expandState = expandState;
    this.expandSize = expandSize;
    this.cameraState = cameraState;
    this.batteryLevel = batteryLevel;
    this.storageUsage = storageUsage;
  }

  @Override
  public final ExpandState getExpandState() {
    return expandState;
  }

  @Override
  public final int getExpandSize() {
    return expandSize;
  }

  @Override
  public final CameraState getCameraState() {
    return cameraState;
  }

  @Override
  public final BatteryLevel getBatteryLevel() {
    return batteryLevel;
  }

  @Override
  public final StorageUsage getStorageUsage() {
    return storageUsage;
  }

  @Override
  public final String toString() {
    String expandStateText = String.valueOf(expandState);
    int expandSize = this.expandSize;
    String cameraStateText = String.valueOf(cameraState);
    String batteryLevelText = String.valueOf(batteryLevel);
    String storageUsageText = String.valueOf(storageUsage);
    // Capacity 93 is the 82 literal characters plus 11 for the longest int text ("-2147483648");
    // the four object texts add their own lengths, so the builder never needs to grow.
    return new StringBuilder(93 + String.valueOf(expandStateText).length() + String.valueOf(cameraStateText).length() +
        String.valueOf(batteryLevelText).length() + String.valueOf(storageUsageText).length()).append("AppBarState{expandState="
        + "").append(expandStateText).append(", expandSize=").append(expandSize).append(", cameraState=").append(cameraStateText)
        .append(", batteryLevel=").append(batteryLevelText).append(", storageUsage=").append(storageUsageText).append("}").toString();
  }

  @Override
  public final boolean equals(Object o) {
    boolean result = true;
    if (o != this) {
      if (o instanceof AppBarState) {
        AppBarState other = (AppBarState) o;
        // Compares with any AppBarState through its getters, so another implementation with equal
        // values counts as equal; equals is called on this object's fields, relying on them being
        // non-null.
        if (!expandState.equals(other.getExpandState()) || expandSize != other.getExpandSize() || !cameraState
            .equals(other.getCameraState()) || !batteryLevel.equals(other.getBatteryLevel()) || !storageUsage
            .equals(other.getStorageUsage())) {
          result = false;
        }
      } else {
        result = false;
      }
    }
    return result;
  }

  @Override
  public final int hashCode() {
    // Folds the fields in order: start with expandState's hash XOR 1000003, then for each next
    // field multiply by 1000003 and XOR its hash, with int overflow wrapping; expandSize
    // contributes its raw value.
    return ((((expandState.hashCode() ^ 0xf4243) * 1000003 ^ expandSize) * 1000003 ^ cameraState.hashCode()) *
        1000003 ^ batteryLevel.hashCode()) * 1000003 ^ storageUsage.hashCode();
  }

  @Override
  public final AppBarStateBuilder toBuilder() {
    // Goes through the copy constructor, so changes to the returned builder never affect this
    // instance.
    return new AppBarStateBuilder(this, (byte) 0);
  }

}
