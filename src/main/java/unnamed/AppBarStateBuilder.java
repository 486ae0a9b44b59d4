/*
 * Mutable builder for AppBarState whose fields start null; setters fill them and return this for
 * chaining, and build checks that all five are present. The copy constructors load every field
 * from an existing state, which is how toBuilder starts from current values.
 */
package unnamed;

public class AppBarStateBuilder {

  /**
   * These fields are public, so code can set them directly, even back to null, bypassing the
   * setters' checks; build still catches any null.
   */
  public ExpandState expandState;
  public Integer expandSize;
  public CameraState cameraState;
  public BatteryLevel batteryLevel;
  public StorageUsage storageUsage;

  public AppBarStateBuilder() {}

  /**
   * Object setters throw NullPointerException at once on null, so a bad value fails at the call
   * site rather than in build.
   */
  public AppBarStateBuilder setExpandState(ExpandState state) {
    if (state == null) {
      throw new NullPointerException("Null expandState");
    }
    this.expandState = state;
    return this;
  }

  public AppBarStateBuilder setCameraState(CameraState state) {
    if (state == null) {
      throw new NullPointerException("Null cameraState");
    }
    this.cameraState = state;
    return this;
  }

  public AppBarStateBuilder setBatteryLevel(BatteryLevel level) {
    if (level == null) {
      throw new NullPointerException("Null batteryLevel");
    }
    this.batteryLevel = level;
    return this;
  }

  public AppBarStateBuilder setStorageUsage(StorageUsage storage) {
    if (storage == null) {
      throw new NullPointerException("Null storageUsage");
    }
    this.storageUsage = storage;
    return this;
  }

  /**
   * The int is boxed and stored with no range check; zero and negatives are accepted.
   */
  public AppBarStateBuilder setExpandSize(int pixels) {
    expandSize = pixels;
    return this;
  }

  /**
   * Unset names are appended in field order, each with a leading space; e.g. with only expandSize
   * and batteryLevel null, missing becomes " expandSize batteryLevel" and the message reads
   * "Missing required properties: expandSize batteryLevel".
   */
  public AppBarState build() {
    String missing = "";
    if (expandState == null) {
      missing = String.valueOf("").concat(" expandState");
    }
    if (expandSize == null) {
      missing = String.valueOf(missing).concat(" expandSize");
    }
    if (cameraState == null) {
      missing = String.valueOf(missing).concat(" cameraState");
    }
    if (batteryLevel == null) {
      missing = String.valueOf(missing).concat(" batteryLevel");
    }
    if (storageUsage == null) {
      missing = String.valueOf(missing).concat(" storageUsage");
    }
    if (!missing.isEmpty()) {
      String missingText;
      throw new IllegalStateException((missingText = String.valueOf(missing)).length() != 0
          ? "Missing required properties:".concat(missingText) : new String("Missing required properties:"));
    }
    // Reaching here means expandSize is non-null, so unboxing it for the constructor cannot throw.
    return new AutoValue_AppBarState(expandState, expandSize, cameraState, batteryLevel, storageUsage);
  }

  public AppBarStateBuilder(byte unused) {
    this();
  }

  /**
   * source must be non-null; getExpandSize returns an int, so the copied expandSize is always set.
   */
  AppBarStateBuilder(AppBarState source) {
    this();
    expandState = source.getExpandState();
    expandSize = source.getExpandSize();
    cameraState = source.getCameraState();
    batteryLevel = source.getBatteryLevel();
    storageUsage = source.getStorageUsage();
  }

  AppBarStateBuilder(AppBarState source, byte unused) {
    this(source);
  }
}
